/*
 * Chooses the status endpoint from a type string, "chat" or "call", for the signed-in user, and
 * throws for any other type or a missing user.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

suspend fun chatTypeRouteCoroutine(type: String, repository: ChatRepository): Response<*> {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User not logged in")
    return when (type) {
        "chat" -> repository.chatsApi.fetchAdvtChatStatus(uid)
        "call" -> repository.chatsApi.fetchAdvtCallStatus(uid)
        else -> throw Exception("Not Supported type: $type")
    }
}

/*
 * Buys an extra chat or call for a conversation on behalf of the signed-in Firebase user, choosing
 * the chatsApi endpoint by the type string.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

class AdsRewardRequest(
    private val repository: ChatRepository,
    private val type: String,
    private val conversationId: String
) {
    suspend fun load(): Response<*> {
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: throw Exception("User not logged in")

        // Only "chat" and "call" are accepted. Any other type throws before a request is made.
        return when (type) {
            "chat" -> repository.chatsApi.buyChatNum(userId, conversationId)
            "call" -> repository.chatsApi.buyCallNum(userId, conversationId)
            else -> throw Exception("Not Supported type: $type $conversationId")
        }
    }
}

/*
 * Sends the user's content and message type for one chat together with the signed-in uid, and
 * returns the untyped fetchResponseMsgTip result.
 */
package app.chat3

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class UserSubmitCall(
    private val repository: ChatRepository,
    private val chatId: String,
    private val content: String,
    private val messageType: String,
) {
    suspend operator fun invoke(): Any {
        val uid = Firebase.auth.uid ?: throw Exception("User not logged in")
        return repository.chatsApi.fetchResponseMsgTip(uid, chatId, content, messageType)
    }
}

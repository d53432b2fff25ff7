/*
 * Reports a status change for the given message ids of one bot to the server for the signed-in
 * user; nothing is updated locally.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsUpdateMessageStatusModel
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

suspend fun ChatRepository.UpdateMessageStatus(
    botId: String,
    msgIds: ArrayList<String>
): Response<Result<String>> {
    // Throws when no user is signed in.
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User not logged in")
    val request = ChatsUpdateMessageStatusModel(
        uid = uid,
        botId = botId,
        msgIds = msgIds
    )
    return chatsApi.setMessageStatus(request)
}

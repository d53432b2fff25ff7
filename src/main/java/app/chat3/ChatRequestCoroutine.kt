/*
 * Deletes a chat on the server for the signed-in user. Only on reported success does it remove the
 * chat and its messages locally, and it returns the response body.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsReqModel
import com.google.firebase.auth.FirebaseAuth

suspend fun chatRequestCoroutine(chatId: String, repository: ChatRepository): Result<*>? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User not logged in")
    val result = repository.chatsApi.deleteChat(ChatsReqModel(uid, chatId))
    // A null body or null success counts as failure, leaving local data untouched.
    if (result.body()?.success == true) {
        repository.chatsDao.deleteChatById(chatId)
        repository.messageDao.deleteMessagesByChatId(chatId)
    }
    return result.body()
}

package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsReqModel

/**
 * Local rows are removed only after the server reports success, so a failed delete leaves the
 * cache intact.
 */
suspend fun chatRequestCoroutine(chatId: String, repository: ChatRepository): Result<*>? {
    val uid = currentUserId() ?: throw Exception("User not logged in")
    val result = repository.api.deleteChat(ChatsReqModel(uid, chatId))
    if (result.body()?.success == true) {
        repository.chatDao.deleteChatById(chatId)
        repository.messageDao.deleteMessagesByChatId(chatId)
    }
    return result.body()
}

/*
 * Pins or unpins a chat on the server for the signed-in user, then updates the local record to
 * match.
 */
package app.chat3

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsSetIsTopModel
import com.google.firebase.auth.FirebaseAuth

suspend fun ChatRepository.SetChatTop(
    chatId: String,
    isTop: Boolean
): Result<String>? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User not logged in")
    val requestModel = ChatsSetIsTopModel(
        uid = uid,
        botId = chatId,
        isSetTop = isTop
    )

    // Retrofit's body() is null for an unsuccessful HTTP response, which is then returned as null
    // with the local record untouched.
    val result = chatsApi.setTopChat(requestModel).body()

    // Only mirror the change locally once the server confirmed it
    if (result != null && result.success) {
        chatsDao.updateChatTop(chatId, isTop)
    }
    return result
}

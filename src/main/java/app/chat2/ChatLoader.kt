/*
 * Creates a chat for the view model's bot on the IO dispatcher and returns the response, passing
 * fromHistory as isSelf.
 */
package app.chat2

import app.chat3.createChatCoroutine
import com.example.ai.model.dto.chats.CreateChatRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadChat(
    viewModel: ChatViewModel,
): CreateChatRespModel {
    return withContext(Dispatchers.IO) {
        createChatCoroutine(
            botId = viewModel.botId,
            isSelf = viewModel.fromHistory,
            repository = viewModel.chatsRepo,
        )
    }
}

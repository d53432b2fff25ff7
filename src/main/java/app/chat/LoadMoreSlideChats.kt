/*
 * Fetches the next page of slide chats for a chat ID and returns the parsed result, turning any
 * failure into an exception.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.handleErrorBody
import com.example.ai.model.dto.characters.RollChatRespModel
import com.example.ai.model.dto.Result

class LoadMoreSlideChats(
    private val viewModel: SlideBotViewModel,
    private val chatId: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> {
        val response = viewModel.mainRepo.mainApi.fetchRollChatList(chatId, true)
        // A parse error is logged with the request URL and becomes null, so both it and a null
        // body end in the exception below.
        val result = runCatching { response.handleErrorBody<RollChatRespModel>() }.getOrElse { error ->
            com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${response.raw().request.url}: ${error.message}", error)
            null
        }
        return result ?: throw Exception("Load more slide chat characters failed.")
    }
}

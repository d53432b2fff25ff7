package app.chat

import com.blankj.utilcode.util.LogUtils
import app.network.handleErrorBody
import com.example.ai.model.dto.Result

/**
 * Loads further slide chats for chatId and returns the parsed result.
 */
class LoadMoreSlideChats(private val viewModel: SlideBotViewModel, private val chatId: String) {
    suspend fun run(): Result<*> {
        val response = viewModel.repository.loadSlideChats(chatId, true)
        val result = runCatching { response.handleErrorBody() }.getOrElse { error ->
            com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${response.raw().request.url}: ${error.message}", error)
            null
        }
        // A null result, whether from a thrown parse error or an empty body, becomes an exception
        // so callers never get null.
        return result ?: throw Exception("Load more slide chat characters failed.")
    }
}

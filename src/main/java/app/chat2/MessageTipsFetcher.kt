/*
 * Fetches message tips for a chat message and returns the list, throwing whenever no tips can be
 * read.
 */
package app.chat2

import app.chat3.UserSubmitCall
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchMessageTips(
    viewModel: ChatViewModel,
    chatId: String,
    msgId: String
): List<String>? {
    val resp = withContext(Dispatchers.IO) {
        UserSubmitCall(
            repository = viewModel.chatsRepo,
            chatId = viewModel.botId,
            content = chatId,
            messageType = msgId,
        )() as retrofit2.Response<Result<List<String>>>
    }
    // Any read or parse failure is logged with the request URL and becomes null.
    val result = resp.runCatching {
        // A missing body falls back to parsing the error body as the same Result type; an absent
        // or zero-length error body throws instead.
        body() ?: (errorBody() ?: throw Exception("errorBody is null")).run {
            if (contentLength() > 0) {
                app.compat.KoinMoshiShim.koinMoshi()
                    .adapter<Result<List<String>>>(object : TypeToken<Result<List<String>>>() {}.type)
                    .fromJson(source())
            } else {
                throw Exception("errorBody is empty")
            }
        }
    }.onFailure { ex ->
        com.blankj.utilcode.util.LogUtils.e("[API ERROR] ${resp.raw().request.url}: ${ex.message}", ex)
    }.getOrDefault(null)?.data

    // A null here, from a failure or a null data field, ends in an exception, so callers never get
    // null back.
    if (result != null) {
        return result
    }
    throw Exception("get message tips failed")
}

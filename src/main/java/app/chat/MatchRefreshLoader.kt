/*
 * Fetches the match characters on the IO dispatcher and returns the response's Result. When the
 * body is null, the parsed error body is used instead.
 */
package app.chat

import app.chat3.FetchChatInfo
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.MatchCharacterRespModel
import com.example.ai.model.dto.handleErrorBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils

internal class MatchRefreshLoader(private val owner: UnlockViewModel) {
    suspend operator fun invoke(): Result<*> {
        val repo = owner.mainRepo
        val resp = withContext(Dispatchers.IO) { repo.FetchChatInfo(null) }
        // If parsing the error body throws, the request URL and message are logged and the value
        // becomes null, which ends in the thrown exception.
        return runCatching {
            resp.body() ?: resp.handleErrorBody<MatchCharacterRespModel>()
        }.getOrElse {
            LogUtils.i("[API ERROR] ${resp.raw().request.url}: ${it.message}", it)
            null
        } ?: throw Exception("Load match characters failed.")
    }
}

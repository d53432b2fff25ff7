package app.chat

import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils

class MatchRefreshLoader(private val owner: MatchVM) {
    suspend operator fun invoke(): Result<*> {
        val repo = owner.mainRepo
        val resp = withContext(Dispatchers.IO) { FetchChatInfo(repo).invoke() }
        // A body that cannot be read is logged and becomes null, so callers only see the generic
        // exception below.
        return runCatching {
            resp.body() ?: resp.errorBody().handleErrorBody<Result<*>>()
        }.getOrElse {
            LogUtils.i("[API ERROR] ${resp.raw().request.url}: ${it.message}", it)
            null
        } ?: throw Exception("Load match characters failed.")
    }
}

/*
 * Loads the SSR recommendation tips as a suspend function. The request runs on the IO dispatcher,
 * and the body or parsed error body is unwrapped to its data.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.SSRRecommendTipsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils
import app.chat3.FetchDefaultAction
import com.example.ai.model.dto.handleErrorBody
import retrofit2.Response

class SsrRecommendLoader(
    private val owner: ChatListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> SSRRecommendTipsModel {
    override suspend operator fun invoke(): SSRRecommendTipsModel {
        val repo = owner.chatsRepo
        val resp = withContext(Dispatchers.IO) { FetchDefaultAction(repo).invoke() } as Response<Result<SSRRecommendTipsModel?>>
        // A null body falls back to handleErrorBody. If that throws, the URL and message are
        // logged and the value becomes null.
        val data = runCatching { resp.body() ?: resp.handleErrorBody<SSRRecommendTipsModel?>() }
            .getOrElse {
                LogUtils.i("[API ERROR] ${resp.raw().request.url}: ${it.message}", it)
                null
            }
            ?.data
        // Null data from either path, even from a present body, throws instead of returning.
        return data ?: throw Exception("获取SSR推荐列表失败")
    }
}

/*
 * Sets the view model's pendingCount to today's count from a "call" request, made through
 * chatTypeRouteCoroutine on the IO dispatcher.
 */
package app.chat

import app.chat3.chatTypeRouteCoroutine
import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshAdvtCountAction(
    private val viewModel: ChatListViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val advtCount = viewModel.pendingCount
        // Any failure here, including a failed cast or an exception from handleErrorBody, becomes
        // null.
        val result = runCatching {
            @Suppress("UNCHECKED_CAST")
            (withContext(Dispatchers.IO) { chatTypeRouteCoroutine("call", viewModel.chatsRepo) } as Response<Result<AdvtCountStatusModel>>)
                .handleErrorBody<Result<AdvtCountStatusModel>>()
        }.getOrNull()
        // A null result, null data or null todayAdvtNum sets the count to 0.
        advtCount.intValue = result?.data?.todayAdvtNum ?: 0
    }
}

package app.chat

import app.chat3.ChatTypeRouteCoroutine
import com.example.ai.model.dto.AdvtCountStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshAdvtCountAction(
    private val viewModel: ChatListViewModel2
) {
    suspend operator fun invoke() {
        // Whatever the request outcome, the count is set; any failure or missing data counts as
        // zero.
        val advtCount = viewModel.pendingCount
        val result = runCatching {
            withContext(Dispatchers.IO, ChatTypeRouteCoroutine("call", viewModel.chatsRepo, null)).handleErrorBody()
        }.getOrNull()
        advtCount.i((result?.data as AdvtCountStatusModel?)?.todayAdvtNum ?: 0)
    }
}

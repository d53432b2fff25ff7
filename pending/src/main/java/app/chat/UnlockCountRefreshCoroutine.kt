package app.chat

import app.chat3.ChatTypeRouteCoroutine
import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnlockCountRefreshCoroutine(private val owner: UnlockCountVM) {
    suspend fun invoke() {
        val state = owner.bgOffsetState
        // Catching Throwable also swallows cancellation, so a cancelled refresh still writes 0.
        val res = try {
            withContext(Dispatchers.IO, ChatTypeRouteCoroutine("chat", owner.chatRepo))
                .handleErrorBody<Result<AdvtCountStatusModel>>()
        } catch (_: Throwable) {
            null
        }
        // Any failure, missing body or missing count resets the counter to 0 rather than keeping
        // the previous value.
        state.intValue = res?.data?.todayAdvtNum ?: 0
    }
}

/*
 * Refreshes the owner's unlockCount from the chat type route, fetched on the IO dispatcher, using
 * todayAdvtNum.
 */
package app.chat

import app.chat3.chatTypeRouteCoroutine
import com.example.ai.model.dto.AdvtCountStatusModel
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class UnlockCountRefreshCoroutine(private val owner: ChatListViewModel2) {
    suspend fun invoke() {
        val state = owner.unlockCount
        // A throw anywhere in the fetch, the cast or the error handling gives null instead of
        // propagating.
        val res = try {
            @Suppress("UNCHECKED_CAST")
            (withContext(Dispatchers.IO) { chatTypeRouteCoroutine("chat", owner.chatsRepo) } as Response<Result<AdvtCountStatusModel>>)
                .handleErrorBody<Result<AdvtCountStatusModel>>()
        } catch (_: Throwable) {
            null
        }
        // A failure, missing data or a null count all set the state to 0; for example, a failed
        // call after a count of 3 leaves 0.
        state.intValue = res?.data?.todayAdvtNum ?: 0
    }
}

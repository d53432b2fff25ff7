package app.chat

import app.chat3.FetchUidSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class FetchUnlockVipListAction(
    private val viewModel: SlideChatViewModel
) {
    /**
     * A failed fetch still publishes, with a null list, so observers see a result either way.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val list = runCatching {
            val response = withContext(Dispatchers.IO, FetchUidSuspend(viewModel.getCharacterRepo(), null))
            response.handleErrorBody()
        }.onFailure {
            AppLog.e("getUnlockVipCharacterList Failed: ${it.message}")
        }.getOrNull()

        // Skips the update once the scope is cancelled, so a finished screen is not written to.
        if (scope.isActive) {
            viewModel.getUserViewModel().updateValue(CharacterListLambda(list, null))
        }
    }
}

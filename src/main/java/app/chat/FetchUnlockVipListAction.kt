/*
 * Loads a string list through FetchUidSuspend on the IO dispatcher and passes it to the user view
 * model inside a CharacterListLambda. A failed request is logged and becomes a null list, not a
 * thrown exception.
 */
package app.chat

import app.chat3.FetchUidSuspend
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.handleErrorBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import retrofit2.Response

class FetchUnlockVipListAction(
    private val viewModel: SlideChatViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val list = runCatching {
            @Suppress("UNCHECKED_CAST")
            val response = withContext(Dispatchers.IO) { FetchUidSuspend(viewModel.characterRepo)() } as Response<Result<List<String>>>
            response.handleErrorBody()
        }.onFailure {
            com.blankj.utilcode.util.LogUtils.e("getUnlockVipCharacterList Failed: ${it.message}")
        }.getOrNull()

        // Skips the update once the caller's scope is cancelled; while it is active, a null list
        // is still passed on.
        if (scope.isActive) {
            @Suppress("UNCHECKED_CAST")
            viewModel.userViewModel.updateValue(CharacterListLambda(list, null) as suspend (Any?) -> Any?)
        }
    }
}

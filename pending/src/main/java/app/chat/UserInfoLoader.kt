package app.chat

import com.example.ai.model.dto.Result
import com.blankj.utilcode.util.ToastUtils
import app.flow.handleErrorBody
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

internal class UserInfoLoader (
    private val viewModel: SlideChatViewModel
) {

    suspend fun load() {
        viewModel.stateStore.update { it.copy(isLoading = true) }
        // Any failure is logged and turns into a null user info rather than propagating.
        val result = runCatching {
            val response = viewModel.userRepo.getProfile()
            response.handleErrorBody<Result<*>>()
        }.onFailure {
            com.blankj.utilcode.util.ToastUtils.showShort("getUserInfo Failed: ${it.message}")
        }.getOrNull()
        // Skips clearing the loading flag if the coroutine was cancelled, though the derived state
        // is still published below.
        if (currentCoroutineContext().isActive) {
            viewModel.stateStore.update { it.copy(isLoading = false, userInfo = result) }
        }
        viewModel.state.value = viewModel.currentState()
    }

}

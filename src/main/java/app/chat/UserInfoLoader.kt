/*
 * Refreshes the user profile for a SlideChatViewModel. It first applies UserInfoUpdater to the
 * user state, then fetches the profile and runs handleErrorBody, showing a toast and using null on
 * any failure. The result is applied through UserInfoFromResult only while the coroutine is still
 * active. Either way, the user flow's current value is then assigned to SettingsHolder.userState.
 */
package app.chat

import com.example.ai.model.dto.Result
import com.blankj.utilcode.util.ToastUtils
import app.analytics.SettingsHolder
import com.example.ai.model.dto.handleErrorBody
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
internal class UserInfoLoader (
    private val viewModel: SlideChatViewModel
) {

    suspend fun load() {
        viewModel.userViewModel.updateValue(UserInfoUpdater(2, null) as suspend (Any?) -> Any?)
        val result = runCatching {
            val response = viewModel.userRepo.getProfile()
            response.handleErrorBody()
        }.onFailure {
            com.blankj.utilcode.util.ToastUtils.showShort("getUserInfo Failed: ${it.message}")
        }.getOrNull()
        if (currentCoroutineContext().isActive) {
            viewModel.userViewModel.updateValue(UserInfoFromResult(result, null) as suspend (Any?) -> Any?)
        }
        SettingsHolder.userState.value = viewModel.userViewModel.flow.value as UserState?
    }

}

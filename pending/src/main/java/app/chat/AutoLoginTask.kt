package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AutoLoginTask(
    val auth: UserViewModel,
    val onTimeout: () -> Unit
) {
    suspend operator fun invoke(context: CoroutineScope) {
        val t = TokenStore.savedToken()
        // Only with no saved token is login polled, up to 10 times 10000 ms apart; onTimeout runs
        // when polling gives up.
        if (t.isNullOrBlank()) {
            val okFlow = FlowUtils.pollWithRetry(
                FlowUtils.flowIn(Dispatchers.IO, AutoLoginCheck(auth)),
                10,
                10000L
            ) { onTimeout() }
                .catch(LoginErrorHandler())
                .onStart(LoginStartHandler())
                .onCompletion(LoginCompletionHandler())
            // collectLatest cancels a still-running success handler when a newer value arrives.
            okFlow.collectLatest { LoginSuccessHandler(auth).invoke(it) }
        } else {
            // A saved token counts as logged in without polling.
            app.analytics.ChannelRegistry.sendDefault(LoginSuccess)
            auth.refreshUser()
            AppLog.e("[自动登录成功]: $t")
        }
    }
}

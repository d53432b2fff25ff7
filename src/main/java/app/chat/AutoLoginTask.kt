package app.chat

import app.chat.event.LoginStatus
import app.flow.onDispatcher
import app.flow.retryWithDelay
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AutoLoginTask(
    val auth: UserViewModel,
    val onSuccess: () -> Unit
) {
    suspend operator fun invoke(context: CoroutineScope) {
        val t = FirebaseAuth.getInstance().uid
        // Only with no signed-in user is login polled, up to 10 times 10000 ms apart; onSuccess
        // runs once the user is logged in.
        if (t.isNullOrBlank()) {
            @Suppress("UNCHECKED_CAST")
            val okFlow = onDispatcher(Dispatchers.IO) { LoginCoroutine(auth).invoke(null) as Boolean }
                .retryWithDelay(10, 10000L)
                .catch { e ->
                    LogUtils.e("[自动登录失败]", e)
                }
                .onStart(LoginStartLogger(2, null) as suspend FlowCollector<Boolean>.() -> Unit)
                .onCompletion { LogUtils.d("[登录流程结束]") }
            // collectLatest cancels a still-running success handler when a newer value arrives.
            okFlow.collectLatest { LoginSuccessHandler(auth).invoke(it); onSuccess() }
        } else {
            // A signed-in user counts as logged in without polling.
            app.analytics.ChannelRegistry.sendDefault(LoginStatus)
            auth.refreshUser()
            LogUtils.e("[自动登录成功]: $t")
            onSuccess()
        }
    }
}

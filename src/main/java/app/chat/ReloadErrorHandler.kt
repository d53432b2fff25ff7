/*
 * Logs a failed load together with its mode number and does nothing else; the view model and the
 * collector are not used.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion step of the search reload (ReloadChatJob, [mode] 5) and the match load (MatchLoader,
 * [mode] 4): a load that ended with a failure is logged; the catch step after it sets the state.
 */
class ReloadErrorHandler(
    @Suppress("UNUSED_PARAMETER") viewModel: androidx.lifecycle.ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        // A null cause gives no log; a failure with mode 4, for example, logs "load failed (mode
        // 4)" with the cause.
        if (cause != null) {
            com.blankj.utilcode.util.LogUtils.e("load failed (mode $mode)", cause)
        }
    }
}

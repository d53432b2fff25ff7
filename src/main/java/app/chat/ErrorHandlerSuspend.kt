package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * The completion step of the favourites pipeline (StatusFlowCollector): a failure that ended the
 * flow is logged with the pipeline's mode.
 */
class ErrorHandlerSuspend(
    @Suppress("UNUSED_PARAMETER") viewModel: SlideChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause != null) {
            com.blankj.utilcode.util.LogUtils.e("favourites load failed (mode $mode)", cause)
        }
    }
}

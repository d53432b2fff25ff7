package app.chat

import app.pager.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion step of a load pipeline: a load that ended with an error puts the error state on the
 * owner ([mode] 6: the slide cards; 3: the genre reload, whose loading flag is cleared).
 */
class ChatCollector(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause == null) return
        when (mode) {
            3 -> (owner as LoadMoreViewModel).isLoadingState.value = false
            6 -> (owner as SlideBotViewModel).isLoadingState.value = ErrorResult(cause.message ?: "Load Failed.")
        }
    }
}

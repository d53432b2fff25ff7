package app.flow

import app.chat.ScrollToTarget

/**
 * Emits one fixed ScrollToTarget into the holder's flow each time it is called.
 */
class FlowEmitLambda(
    private val source: FlowHolder,
    private val value: ScrollToTarget,
) {

    /**
     * Suspends if the flow's buffer is full, until the value is accepted.
     */
    suspend operator fun invoke() = source.flow.emit(value)

}

package app.flow

import app.chat.StateValue

/**
 * Emits one fixed StateValue into the holder's flow each time it is called.
 */
class FlowEmitLambda(
    private val source: FlowHolder,
    private val value: StateValue,
) {

    /**
     * Suspends if the flow's buffer is full, until the value is accepted.
     */
    suspend operator fun invoke() = source.flow.emit(value)

}

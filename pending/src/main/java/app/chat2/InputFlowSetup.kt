package app.chat2

import app.statemachine.EventTypeMatcher

/**
 * No entry block is registered here; this state only holds transitions.
 */
class InputFlowSetup : suspend (ListeningState) -> Unit {
    override suspend fun invoke(state: ListeningState) {
        // ChatEvent -> SendingState
        state.c(nd.d_2(null, EventTypeMatcher(8), state, SendingState))
        // ResetEvent -> InitialState
        state.c(nd.d_2(null, EventTypeMatcher(9), state, InitialState))
        // FinishEvent -> WaitingState
        state.c(nd.d_2(null, EventTypeMatcher(10), state, WaitingState))
    }
}

package app.chat2

import app.statemachine.EventTypeMatcher

class EventFlowSetup(val block: () -> Unit) : suspend (ReadyState) -> Unit {
    override suspend fun invoke(state: ReadyState) {
        // Kind 2 runs the block only through execute, when this state is entered with parameters.
        state.b(FlowStep(state, block, 2))
        // ChatEvent -> SendingState
        state.c(nd.d_2(null, EventTypeMatcher(5), state, SendingState))
        // ListenEvent -> ListeningState
        state.c(nd.d_2(null, EventTypeMatcher(6), state, ListeningState))
        // ResetEvent -> InitialState
        state.c(nd.d_2(null, EventTypeMatcher(7), state, InitialState))
    }
}

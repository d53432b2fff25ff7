package app.chat2

import app.statemachine.EventTypeMatcher

class ChatSetupFlow(
    val block: () -> Unit,
    val flow: ChatSender,
) : suspend (SendingState) -> Unit {
    override suspend fun invoke(state: SendingState) {
        // Kind 4 runs the block only through invoke; the kind 3 send step runs only through
        // execute.
        state.b(FlowStep(state, block, 4))
        // The send step dispatches SendSkippedEvent when text or chat id is missing, which leads
        // to WaitingState.
        state.b(FlowStep(state, flow, 3))
        // SendSkippedEvent -> WaitingState
        state.c(nd.d_2(null, EventTypeMatcher(11), state, WaitingState))
        // ResetEvent -> InitialState
        state.c(nd.d_2(null, EventTypeMatcher(12), state, InitialState))
        // FinishEvent -> WaitingState
        state.c(nd.d_2(null, EventTypeMatcher(13), state, WaitingState))
    }
}

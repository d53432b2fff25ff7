package app.chat2

import app.statemachine.EventTypeMatcher
import app.ui.main.ActionLambda

class ChatFlowInit(
    val flow: ActionLambda,
    val block: () -> Unit,
) : suspend (WaitingState) -> Unit {
    override suspend fun invoke(state: WaitingState) {
        // The action runs through execute with this state's value, and the kind 6 block runs only
        // through invoke.
        state.b(FlowStep(state, flow, 5))
        state.b(FlowStep(state, block, 6))
        // ListenEvent -> ListeningState
        state.c(nd.d_2(null, EventTypeMatcher(14), state, ListeningState))
        // ChatEvent -> SendingState
        state.c(nd.d_2(null, EventTypeMatcher(15), state, SendingState))
        // ResetEvent -> InitialState
        state.c(nd.d_2(null, EventTypeMatcher(16), state, InitialState))
    }
}

package app.chat2

import app.statemachine.EventTypeMatcher

class ChatStartupFlow(val block: () -> Unit) : suspend (PreparingState) -> Unit {
    override suspend fun invoke(state: PreparingState) {
        // The block is registered as a kind 0 step, so it runs through execute and never through
        // invoke.
        state.b(FlowStep(state, block, 0))
        // ReadyEvent -> ReadyState
        state.c(nd.d_2(null, EventTypeMatcher(2), state, ReadyState))
    }
}

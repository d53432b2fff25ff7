package app.chat2

import app.statemachine.EventTypeMatcher

class MessageFlowSetup(val block: () -> Unit) : suspend (InitialState) -> Unit {
    override suspend fun invoke(state: InitialState) {
        // The block is registered as kind 1, which runs only through execute.
        state.b(FlowStep(state, block, 1))
        // PrepareEvent -> PreparingState
        state.c(nd.d_2(null, EventTypeMatcher(3), state, PreparingState))
        // ReadyEvent -> ReadyState
        state.c(nd.d_2(null, EventTypeMatcher(4), state, ReadyState))
    }
}

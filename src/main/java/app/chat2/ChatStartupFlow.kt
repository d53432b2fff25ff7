/*
 * Sets up the idle state: its block runs on every entry, and one transition leads to ReadyState.
 */
package app.chat2

import app.statemachine.EventTypeMatcher

class ChatStartupFlow(val block: () -> Unit) : (IdleState) -> Unit {
    override fun invoke(state: IdleState) {
        state.addListener(FlowStep(state, block, 0))
        // SessionStartEvent -> ReadyState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(2), state, ReadyState))
    }
}

/*
 * Sets up the initial state, with one entry action and two exits, to the idle or ready state.
 */
package app.chat2

import app.statemachine.EventTypeMatcher

class MessageFlowSetup(val block: () -> Unit) : (InitialState) -> Unit {
    override fun invoke(state: InitialState) {
        // Kind 1 runs the block on entry and does nothing on exit.
        state.addListener(FlowStep(state, block, 1))
        // EndCallEvent -> IdleState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(3), state, IdleState))
        // SessionStartEvent -> ReadyState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(4), state, ReadyState))
    }
}

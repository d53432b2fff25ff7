/*
 * Sets up the ready state, which has one entry action and exits to listening, replying or the
 * initial state depending on the event that arrives.
 */
package app.chat2

import app.statemachine.EventTypeMatcher
import voice.ListeningState
import voice.ReplyingState

class EventFlowSetup(val block: () -> Unit) : (ReadyState) -> Unit {
    override fun invoke(state: ReadyState) {
        // With kind 2, the block runs when the state is entered and nothing runs when it is left.
        state.addListener(FlowStep(state, block, 2))
        // PlayPauseEvent -> ListeningState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(5), state, ListeningState))
        // MessageConfirmedEvent -> ReplyingState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(6), state, ReplyingState))
        // EndCallEvent -> InitialState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(7), state, InitialState))
    }
}

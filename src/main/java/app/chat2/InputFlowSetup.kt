/*
 * Sets up the replying state with three exit transitions and no entry or exit listener.
 */
package app.chat2

import app.statemachine.EventTypeMatcher
import voice.ListeningState
import voice.ReplyingState
import voice.SpeakingState

class InputFlowSetup : (ReplyingState) -> Unit {
    /**
     * Because no FlowStep is added, entering or leaving ReplyingState runs no block from this
     * setup.
     */
    override fun invoke(state: ReplyingState) {
        // PlayPauseEvent -> ListeningState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(8), state, ListeningState))
        // EndCallEvent -> InitialState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(9), state, InitialState))
        // SpeakTextEvent -> SpeakingState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(10), state, SpeakingState))
    }
}

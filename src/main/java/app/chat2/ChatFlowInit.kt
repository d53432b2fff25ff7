package app.chat2

import app.statemachine.EventTypeMatcher
import voice.ListeningState
import voice.ReplyingState
import voice.SpeakingState

class ChatFlowInit(
    val flow: (Any?) -> Any?,
    val block: () -> Unit,
) : (SpeakingState) -> Unit {
    override fun invoke(state: SpeakingState) {
        // The action runs on entry with the entering event, and the kind 6 block runs only on exit.
        state.addListener(FlowStep(state, flow, 5))
        state.addListener(FlowStep(state, block, 6))
        // PlayPauseEvent -> ReplyingState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(14), state, ReplyingState))
        // PlaybackDoneEvent -> ListeningState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(15), state, ListeningState))
        // EndCallEvent -> InitialState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(16), state, InitialState))
    }
}

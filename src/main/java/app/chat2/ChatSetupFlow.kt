package app.chat2

import app.statemachine.EventTypeMatcher
import voice.ListeningState
import voice.SpeakingState

class ChatSetupFlow(
    val block: () -> Unit,
    val flow: VoiceLoopTask,
) : (ListeningState) -> Unit {
    override fun invoke(state: ListeningState) {
        // Kind 4 runs the block only on exit; the kind 3 listen step runs only on entry.
        state.addListener(FlowStep(state, block, 4))
        state.addListener(FlowStep(state, flow, 3))
        // SpeakTextEvent -> SpeakingState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(11), state, SpeakingState))
        // EndCallEvent -> InitialState
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(12), state, InitialState))
        // PlayPauseEvent -> SpeakingState (the last answer again)
        state.addTransition(app.compat.LocalTransitionShim(null, EventTypeMatcher(13), state, SpeakingState))
    }
}

package app.chat2

import ru.nsk.kstatemachine.statemachine.BuildingStateMachine
import ru.nsk.kstatemachine.state.addInitialState
import voice.ListeningState
import voice.ReplyingState
import voice.SpeakingState

/**
 * Registers the call states in order, with [IdleState] as the initial state.
 */
fun BuildingStateMachine.ChatLoadPipeline(
    block1: CallTimerActions,
    block2: CallTimerActions,
    block3: CallTimerActions,
    block4: CallTimerActions,
    function2: VoiceLoopTask,
    function1_1: (Any?) -> Any?,
    block: CallTimerActions
) {
    // IdleState is registered with p and the rest with q, so keep IdleState first as the initial
    // state.
    this.addInitialState(IdleState, ChatStartupFlow(block1))
    this.addState(InitialState, MessageFlowSetup(block2))
    this.addState(ReadyState, EventFlowSetup(block3))
    // ReplyingState has no caller block, only transitions.
    this.addState(ReplyingState, InputFlowSetup())
    this.addState(ListeningState, ChatSetupFlow(block4, function2))
    this.addState(SpeakingState, ChatFlowInit(function1_1, block))
}

package app.chat2

import app.ui.main.ActionLambda
import ru.nsk.kstatemachine.statemachine.StateMachine
import q4.g_2
import ru.nsk.kstatemachine.state.addInitialState

/**
 * Registers the call states in order, with [IdleState] as the initial state.
 */
suspend fun app.chat2.ChatLoadPipeline(
    block1: CallTimerActions,
    block2: CallTimerActions,
    block3: CallTimerActions,
    block4: CallTimerActions,
    function2: InnerContentLambda,
    function1_1: ActionLambda,
    block: CallTimerActions
) {
    // IdleState is registered with p and the rest with q, so keep IdleState first as the initial
    // state.
    this.addInitialState(IdleState, ChatStartupFlow(block1))
    this.addState(MessageState, MessageFlowSetup(block2))
    this.addState(EventState, EventFlowSetup(block3))
    // InputState has no caller block here and uses EmptyValue(2) instead.
    this.addState(InputState, EmptyValue(2))
    this.addState(AnalyticsTracker, ColorValue(block4, function2))
    this.addState(CharacterLoadingState, CharacterState(function1_1, block))
}

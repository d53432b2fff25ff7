package app.chat2

import app.ui.main.ActionLambda
import md.x_2
import q4.g_2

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
    g_2.p(this, IdleState, ChatStartupFlow(block1))
    g_2.q(this, MessageState, MessageFlowSetup(block2))
    g_2.q(this, EventState, EventFlowSetup(block3))
    // InputState has no caller block here and uses EmptyValue(2) instead.
    g_2.q(this, InputState, EmptyValue(2))
    g_2.q(this, AnalyticsTracker, ColorValue(block4, function2))
    g_2.q(this, CharacterLoadingState, CharacterState(function1_1, block))
}

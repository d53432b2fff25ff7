package app.chat2

import app.bus.sendEvent
import kotlinx.coroutines.launch
import ru.nsk.kstatemachine.state.ChildMode
import ru.nsk.kstatemachine.statemachine.createStdLibStateMachine

suspend fun VoiceSession.initVoiceSession(msgId: String) {
    // Recorded before the machine starts so its actions see the current message id.
    lastMsgId = msgId
    // A new machine is built when there is none yet or the previous one was destroyed.
    if (stateMachine.value == null || stateMachine.value?.isDestroyed == true) {
        // The numeric indexes select the behaviour of each action; their order in the setup call
        // differs from creation order.
        val action0 = CallTimerActions(this, 0)
        val action1 = CallTimerActions(this, 1)
        val action2 = CallTimerActions(this, 2)
        // ActionLambda(this, 10)'s work (app.ui.main); the entering event carries the answer to speak.
        val callback: (Any?) -> Any? = { event ->
            if (event is SpeakTextEvent) reply = event
            restartJob?.cancel(null)
            restartJob = scope.launch(block = VoiceSessionRestart(this, null))
        }
        val action3 = CallTimerActions(this, 3)
        val action4 = CallTimerActions(this, 4)
        val loopTask = VoiceLoopTask(this, null)
        stateMachine.value = createStdLibStateMachine(
            childMode = ChildMode.EXCLUSIVE,
            init = { ChatLoadPipeline(action0, action1, action2, action4, loopTask, callback, action3) }
        )
    }
    // Sent whether the machine is new or reused, so every call restarts the session flow.
    stateMachine.value?.takeIf { !it.isDestroyed }?.sendEvent(SessionStartEvent)
}

/**
 * Starts the call once the server granted it; callType is the call's level ("free", "advt",
 * "paid"), by which the duration is checked.
 */
fun VoiceSession.startRecording2(callType: String) {
    scope.launch { initVoiceSession(callType) }
}

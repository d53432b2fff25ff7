package app.chat2

import app.bus.sendEvent
import app.common.SessionCallback
import ru.nsk.kstatemachine.state.ChildMode
import ru.nsk.kstatemachine.statemachine.createStdLibStateMachine

suspend fun VoiceSession.initVoiceSession(msgId: String) {
    // Recorded before the machine starts so its actions see the current message id.
    lastMsgId = msgId
    // A new machine is built when there is none yet or the previous one was destroyed.
    if (stateMachine.value == null || stateMachine.value?.isDestroyed == true) {
        // The numeric indexes select the behaviour of each action; their order in the setup call
        // differs from creation order.
        val action0 = VoiceSessionAction(this, 0)
        val action1 = VoiceSessionAction(this, 1)
        val action2 = VoiceSessionAction(this, 2)
        val callback = SessionCallback(this, 10)
        val action3 = VoiceSessionAction(this, 3)
        val action4 = VoiceSessionAction(this, 4)
        val loopTask = VoiceLoopTask(this, null)
        stateMachine.value = createStdLibStateMachine(
            childMode = ChildMode.EXCLUSIVE,
            init = CallMachineSetup(action0, action1, action2, action4, loopTask, callback, action3, null)
        )
    }
    // Sent whether the machine is new or reused, so every call restarts the session flow.
    stateMachine.value?.takeIf { !it.isDestroyed }?.sendEvent(SessionStartEvent)
}

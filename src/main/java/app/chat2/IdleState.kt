package app.chat2

import ru.nsk.kstatemachine.state.DefaultState

/**
 * The call status shown before the voice session's state machine has entered any state.
 */
object IdleState : DefaultState("idle")

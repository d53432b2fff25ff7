package app.chat2

/**
 * The call status shown before the voice session's state machine has entered any state.
 */
object IdleState : ExclusiveJobScope()

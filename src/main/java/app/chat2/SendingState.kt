package app.chat2

import ru.nsk.kstatemachine.state.DefaultState

/**
 * State of the chat machine while a message is being sent.
 */
object SendingState : DefaultState()

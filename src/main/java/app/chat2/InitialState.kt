package app.chat2

import ru.nsk.kstatemachine.state.DefaultState

/**
 * State the chat machine starts in and returns to on ResetEvent.
 */
object InitialState : DefaultState()

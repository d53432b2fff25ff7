package app.chat2

import ru.nsk.kstatemachine.state.DefaultState

/**
 * The call has started (callStart sent, the duration ticks) and waits for the server to take it.
 */
object ReadyState : DefaultState()

package app.chat2

/**
 * The call has started (callStart sent, the duration ticks) and waits for the server to take it.
 */
object ReadyState : ExclusiveJobScope()

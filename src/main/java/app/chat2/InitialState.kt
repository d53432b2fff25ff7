package app.chat2

/**
 * The call has ended (callEnd sent); a new call starts from here.
 */
object InitialState : ExclusiveJobScope()

package app.chat

/**
 * Zone state when the load finished with no modules.
 */
object LoadingState2 : UiEvent()

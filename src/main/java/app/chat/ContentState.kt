package app.chat

/**
 * Zone state once its modules have loaded and at least one came back.
 */
object ContentState : UiEvent()

package app.chat

/**
 * State held when no load state has been received yet; stands in for null.
 */
object NoEvent : UiEvent()

package app.chat.event

/**
 * Sent when the create button of the card page's match view is tapped.
 */
data object CardPageMatchViewClickCreateEvent : UiEvent

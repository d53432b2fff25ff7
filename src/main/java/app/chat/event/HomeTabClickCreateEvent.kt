package app.chat.event

/**
 * Sent when the create tab of the home screen is tapped.
 */
data object HomeTabClickCreateEvent : UiEvent

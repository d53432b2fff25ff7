package app.chat.event

/**
 * Sent when the sign-in (clock-in) entry of the user center is tapped.
 */
data object CenterSignClickEvent : UiEvent

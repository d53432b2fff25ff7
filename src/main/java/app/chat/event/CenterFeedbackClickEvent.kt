package app.chat.event

/**
 * Sent when the feedback entry of the user center is tapped.
 */
data object CenterFeedbackClickEvent : UiEvent

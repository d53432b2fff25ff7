package app.chat.event

/**
 * Sent when the VIP entry of the user center is tapped.
 */
data object CenterVipClickEvent : UiEvent

package app.chat.event

/**
 * Sent when the unlock button of the card page's match view is tapped.
 */
data object CardPageMatchViewClickUnlockEvent : CardPageEvent

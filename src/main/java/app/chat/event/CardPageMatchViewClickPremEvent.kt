package app.chat.event

/**
 * Sent when the premium button of the card page's match view is tapped.
 */
data object CardPageMatchViewClickPremEvent : CardPageEvent

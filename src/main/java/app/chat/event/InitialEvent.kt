package app.chat.event

/**
 * Sent on the default channel to load the characters again from the start.
 */
data object InitialEvent

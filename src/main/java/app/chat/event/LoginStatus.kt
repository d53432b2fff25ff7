package app.chat.event

/**
 * Sent on the default channel once the user is signed in.
 */
data object LoginStatus

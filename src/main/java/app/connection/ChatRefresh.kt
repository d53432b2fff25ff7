package app.connection

/**
 * Sent on the default channel to make the chat data and the slide cards load again.
 */
data object ChatRefresh

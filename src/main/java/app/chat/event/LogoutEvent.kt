package app.chat.event

/**
 * Sent on the default channel right after the user signed out.
 */
data object LogoutEvent

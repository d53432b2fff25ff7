package app.chat.event

/**
 * Sent on the default channel after a task or clock-in granted coins, so that the user's data
 * loads again.
 */
data object ReloadEvent

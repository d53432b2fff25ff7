package app.chat.event

/**
 * Sent on the default channel after a paid or rewarded unlock went through.
 */
data object UnlockSuccessEvent

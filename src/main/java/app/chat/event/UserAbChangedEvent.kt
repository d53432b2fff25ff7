package app.chat.event

/**
 * Sent on the default channel when the stored A/B group (pref userAB) changed after userPageAB.
 */
data object UserAbChangedEvent

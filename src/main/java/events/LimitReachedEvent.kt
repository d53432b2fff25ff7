package events

/**
 * Sent on the default channel when creating a character is refused because the user's creation
 * limit is reached.
 */
object LimitReachedEvent

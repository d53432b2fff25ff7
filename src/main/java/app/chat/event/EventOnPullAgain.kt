/*
 * Pairs a bot ID with a count as a value; it implements no event interface, so it is not a
 * BotEvent.
 */
package app.chat.event

data class EventOnPullAgain(
    val botId: String,
    val count: Int,
)

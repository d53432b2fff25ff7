/*
 * BotEvent carrying one bot ID and nothing else, compared by value.
 */
package app.chat.event

data class OnEndCall(val botId: String) : BotEvent

/*
 * BotEvent holding only a bot ID; two instances are equal when their IDs match.
 */
package app.chat.event

data class OnAdsClick(val botId: String) : BotEvent

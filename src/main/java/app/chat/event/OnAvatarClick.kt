/*
 * BotEvent holding a single bot ID, compared by value as a data class.
 */
package app.chat.event

data class OnAvatarClick(val botId: String) : BotEvent

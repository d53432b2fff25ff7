/*
 * BotEvent whose only field is the bot ID; equality and hashing use it.
 */
package app.chat.event

data class OnDeleteChat(
    val botId: String,
) : BotEvent

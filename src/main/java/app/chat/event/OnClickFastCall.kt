/*
 * BotEvent carrying only a bot ID, with data-class equality and copy.
 */
package app.chat.event

data class OnClickFastCall(val botId: String) : BotEvent

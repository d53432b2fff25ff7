/*
 * BotEvent2 carrying just a bot id, so equal instances share that id.
 */
package app.chat.event

data class OnGachaClickAdvt(val botId: String) : BotEvent2

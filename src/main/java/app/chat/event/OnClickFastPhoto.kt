/*
 * BotEvent holding one bot ID; no other state travels with it.
 */
package app.chat.event

data class OnClickFastPhoto(val botId: String) : BotEvent

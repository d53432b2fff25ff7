/*
 * BotEvent with a single bot ID, so handlers receive no further context.
 */
package app.chat.event

data class OnClickVipBotUnlock(val botId: String) : BotEvent

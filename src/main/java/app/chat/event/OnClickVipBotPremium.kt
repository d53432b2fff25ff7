/*
 * BotEvent identified solely by bot ID; instances with equal IDs are equal.
 */
package app.chat.event

data class OnClickVipBotPremium(val botId: String) : BotEvent

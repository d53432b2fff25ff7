/*
 * BotEvent keyed by bot ID alone; instances with the same ID are equal.
 */
package app.chat.event

data class OnCallLimitDialogCancel(val botId: String) : BotEvent

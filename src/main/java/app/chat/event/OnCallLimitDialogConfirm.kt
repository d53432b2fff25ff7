/*
 * Same shape as the cancel event: a BotEvent with only a bot ID.
 */
package app.chat.event

data class OnCallLimitDialogConfirm(val botId: String) : BotEvent

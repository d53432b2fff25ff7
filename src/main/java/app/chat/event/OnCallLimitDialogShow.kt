/*
 * BotEvent with one bot ID field; value equality makes two events for one ID indistinguishable.
 */
package app.chat.event

data class OnCallLimitDialogShow(val botId: String) : BotEvent

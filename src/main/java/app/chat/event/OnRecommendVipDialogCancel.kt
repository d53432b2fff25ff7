/*
 * Bot event holding one bot ID; data-class equality compares only that field.
 */
package app.chat.event

data class OnRecommendVipDialogCancel(
    val botId: String
):BotEvent

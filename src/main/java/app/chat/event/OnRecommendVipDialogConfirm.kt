/*
 * Bot event with a single bot ID, compared by value as data.
 */
package app.chat.event

data class OnRecommendVipDialogConfirm(
    val botId: String
):BotEvent

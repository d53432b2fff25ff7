/*
 * Bot event carrying just the bot ID; equality and copies use it.
 */
package app.chat.event

data class OnRecommendVipDialogShow(
    val botId: String
):BotEvent

/*
 * BotEvent carrying just the bot ID; copy and equality come from the data class.
 */
package app.chat.event

data class OnBottomMoreBtnClick(val botId: String) : BotEvent

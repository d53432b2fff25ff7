package app.chat.event

/** 点击高级 */
data class OnClickPremium(val botId: String) : CardPageEvent

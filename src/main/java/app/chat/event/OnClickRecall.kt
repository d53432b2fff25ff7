package app.chat.event

/** 点击撤回 */
data class OnClickRecall(val botId: String, val isBotVip: Boolean) : CardPageEvent

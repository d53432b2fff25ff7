package app.chat.event

/** 点击不喜欢 */
data class OnClickDismiss(val botId: String, val isBotVip: Boolean) : CardPageEvent

package app.chat.event

/** 点击喜欢 */
data class OnClickLike(val botId: String, val isBotVip: Boolean) : CardPageEvent

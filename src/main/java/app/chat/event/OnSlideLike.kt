package app.chat.event

// 划动Like 有点喜欢
data class OnSlideLike(val botId: String, val isBotVip: Boolean) : CardPageEvent

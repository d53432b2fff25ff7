package app.chat.event

// 左划Dismiss 不喜欢
data class OnSlideDismiss(val botId: String, val isBotVip: Boolean) : CardPageEvent

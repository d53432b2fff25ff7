package app.chat.event

// 触发premium
data class OnSlidePremium(val botId: String) : CardPageEvent

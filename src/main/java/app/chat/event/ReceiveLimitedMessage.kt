package app.chat.event

// 展示限制窗口
data class ReceiveLimitedMessage(val botId: String)

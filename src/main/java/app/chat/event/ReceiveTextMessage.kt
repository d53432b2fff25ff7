package app.chat.event

// 接收消息
data class ReceiveTextMessage(val botId: String, val msgId: String)

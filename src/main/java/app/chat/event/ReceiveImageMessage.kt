package app.chat.event

// 接收图片消息
data class ReceiveImageMessage(val botId: String)

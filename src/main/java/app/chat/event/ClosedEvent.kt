package app.chat.event

// 连接关闭: the chat websocket has closed or failed
data object ClosedEvent

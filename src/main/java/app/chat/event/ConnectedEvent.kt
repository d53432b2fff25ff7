package app.chat.event

// 连接成功: the chat websocket is open
data object ConnectedEvent

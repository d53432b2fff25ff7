package app.chat.event

// 入场
data class OnEnter(val botId: String): BotEvent

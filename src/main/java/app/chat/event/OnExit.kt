package app.chat.event

//离场
data class OnExit(val botId: String):BotEvent

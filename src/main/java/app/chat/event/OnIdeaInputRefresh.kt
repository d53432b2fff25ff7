package app.chat.event

 //生贺重置
data class OnIdeaInputRefresh(val botId: String): BotEvent

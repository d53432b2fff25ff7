package app.chat.event

 //回车或者生成
data class OnIdeaInputEnter(val botId: String): BotEvent

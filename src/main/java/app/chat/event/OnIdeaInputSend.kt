package app.chat.event

 //生贺草稿发送
data class OnIdeaInputSend(val botId: String, val content: String): BotEvent

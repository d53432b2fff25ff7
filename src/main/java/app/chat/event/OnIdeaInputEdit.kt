package app.chat.event

 //生贺草稿编辑
data class OnIdeaInputEdit(val botId: String, val content: String): BotEvent

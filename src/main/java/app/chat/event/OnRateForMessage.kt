package app.chat.event

 //有帮助/没有帮助
data class OnRateForMessage(val botId: String, val level : Int): BotEvent

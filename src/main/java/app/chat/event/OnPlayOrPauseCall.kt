package app.chat.event

 //语音通话Icon被点击
data class OnPlayOrPauseCall(val botId: String): BotEvent

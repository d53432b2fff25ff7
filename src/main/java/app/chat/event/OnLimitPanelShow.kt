package app.chat.event

 //展示限制窗口
data class OnLimitPanelShow( val botId: String, val limitCount: Int = 0): BotEvent

package app.chat.event

 //展示限制窗口被点击
data class OnLimitPanelClick(val botId: String): BotEvent

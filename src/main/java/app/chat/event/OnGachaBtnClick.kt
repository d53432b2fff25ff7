package app.chat.event

 //抽卡按钮被点击
data class OnGachaBtnClick(val botId: String): BotEvent

package app.chat.event

// 点击查看角色卡
data class OnViewCharacter(val botId: String, val isBotVip: Boolean) : CardPageEvent

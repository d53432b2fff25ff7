package app.chat.event

/** 点击匹配角色 */
data class OnCharacterMatch(val botId: String) : CardPageEvent

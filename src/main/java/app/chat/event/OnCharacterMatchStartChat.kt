package app.chat.event

/** 匹配角色 - 开始对话 */
data class OnCharacterMatchStartChat(val botId: String) : CardPageEvent

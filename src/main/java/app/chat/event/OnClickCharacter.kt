package app.chat.event

/**
 * 点击角色事件
 */
data class OnClickCharacter(
    val botId: String,
    val from: String
) : UiEvent

package app.chat.event

/**
 * 跳转到固定角色的Chat界面
 */
data class JumpToChatWith(
    val botId: String,
) : ChatEventHub

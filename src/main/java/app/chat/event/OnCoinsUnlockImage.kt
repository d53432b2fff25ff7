package app.chat.event

/**
 * 解锁图片：金币解锁
 */
data class OnCoinsUnlockImage(
    val botId: String,
    val type: String
) : BotEvent

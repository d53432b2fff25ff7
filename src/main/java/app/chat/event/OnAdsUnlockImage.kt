package app.chat.event

/**
 * 解锁图片：看广告逻辑
 */
data class OnAdsUnlockImage(
    val botId: String,
    val count: Int,
    val type: String
) : BotEvent

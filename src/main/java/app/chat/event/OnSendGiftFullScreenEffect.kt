package app.chat.event

/**
 * 全屏动效开始回调
 */
data class OnSendGiftFullScreenEffect(
    val botId: String,
    val effectUrl: String,
) : GiftEvent

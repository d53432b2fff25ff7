package app.chat.event

/**
 * 全屏动效结束回调
 */
data class OnSendGiftFullScreenDismiss(
    val botId: String,
    val effectUrl: String,
) : GiftEvent

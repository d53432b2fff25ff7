package app.chat.event

/**
 * 打开礼物面板
 */
data class OnClickGiftPanel(
    val botId: String,
) : GiftEvent

package app.chat.event

/**
 * 送礼物
 */
data class OnSendGift(
    val botId: String,
    val giftId: String,
    val count: Int,
) : GiftEvent

package app.chat.event

/**
 * 点击充值事件
 */
data class OnRechargeClick(
    val botId: String,
    val productId: String
) : BotEvent

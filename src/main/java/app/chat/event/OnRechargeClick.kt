package app.chat.event

/**
 * 点击充值事件
 */
data class OnRechargeClick(
    private val botId: String,
    private val productId: String
) : BotEvent

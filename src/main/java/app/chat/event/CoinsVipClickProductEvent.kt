package app.chat.event

/**
 * Sent when a product of the coins/VIP panel is tapped.
 */
data object CoinsVipClickProductEvent : ProductEvent

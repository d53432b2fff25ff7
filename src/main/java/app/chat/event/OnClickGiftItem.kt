/*
 * GiftEvent that pairs a bot id with a gift id; both are required and non-null.
 */
package app.chat.event

data class OnClickGiftItem(val botId: String, val giftId: String) : GiftEvent

/*
 * BotEvent2 holding a bot id and an image url; both are required at construction.
 */
package app.chat.event

data class OnUnlockImageInsufficientBalance(val botId: String, val imgUrl: String) : BotEvent2

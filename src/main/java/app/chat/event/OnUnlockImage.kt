/*
 * BotEvent2 that pairs a bot id with an image url string.
 */
package app.chat.event

data class OnUnlockImage(val botId: String, val imgUrl: String) : BotEvent2

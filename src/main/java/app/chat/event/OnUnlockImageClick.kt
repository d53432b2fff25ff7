/*
 * BotEvent2 with a bot id and an image url, never equal to OnUnlockImage.
 */
package app.chat.event

data class OnUnlockImageClick(val botId: String, val imgUrl: String) : BotEvent2

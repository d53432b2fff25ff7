/*
 * BotEvent2 with bot id and image url strings, compared by both fields.
 */
package app.chat.event

data class OnUnlockImageSuccess(val botId: String, val imgUrl: String) : BotEvent2

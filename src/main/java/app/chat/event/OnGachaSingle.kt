/*
 * BotEvent2 with bot id, card url, card id and level, where level is held as a String, not a
 * number.
 */
package app.chat.event

data class OnGachaSingle(val botId: String, val cardUrl: String, val cardId: String, val level: String) : BotEvent2

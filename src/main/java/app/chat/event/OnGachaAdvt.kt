/*
 * BotEvent2 with bot id, card url, card id and level. It has the same fields as OnGachaSingle but
 * is a distinct type, so the two never compare equal.
 */
package app.chat.event

data class OnGachaAdvt(val botId: String, val cardUrl: String, val cardId: String, val level: String) : BotEvent2

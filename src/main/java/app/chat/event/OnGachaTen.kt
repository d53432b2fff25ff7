/*
 * BotEvent2 that pairs a bot id with a mutable ArrayList of level strings.
 */
package app.chat.event

data class OnGachaTen(val botId: String, val levels: ArrayList<String>) : BotEvent2

/*
 * Immutable value carrying only a bot id; it implements no interface.
 */
package app.chat.event

data class OnImageUnlock(val botId: String)

/*
 * BotEvent carrying a bot id and a content string; both are required and non-null.
 */
package app.chat.event

data class OnVoiceInputSend(val botId: String, val content: String) : BotEvent

/*
 * Value grouping bot id, message id and content, with generated equals and copy.
 */
package app.chat.event

data class ReceiveCallTextMessage(val botId: String, val msgId: String, val content: String)

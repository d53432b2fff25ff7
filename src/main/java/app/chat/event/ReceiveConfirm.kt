/*
 * Value pairing a bot id with an index id, compared by both fields.
 */
package app.chat.event

data class ReceiveConfirm(val botId: String, val indexId: String)

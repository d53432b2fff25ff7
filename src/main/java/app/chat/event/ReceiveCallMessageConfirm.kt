/*
 * Value holding a bot id; two instances are equal when ids match.
 */
package app.chat.event

data class ReceiveCallMessageConfirm(val botId: String)

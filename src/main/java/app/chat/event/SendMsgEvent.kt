/*
 * Holds the bot id, content, type and uid of a sent message, and toString prints all four as
 * OnSendMsg.
 */
package app.chat.event

data class SendMsgEvent(val botId: String, val content: String, val type: String, val uid: String) :
    BotEvent {
    override fun toString(): String {
        return "OnSendMsg(botId=$botId, content=$content, type=$type, uid=$uid)"
    }
}

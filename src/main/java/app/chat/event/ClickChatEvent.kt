/*
 * Holds the bot id of a chat click, and toString prints it as OnClickChat.
 */
package app.chat.event

data class ClickChatEvent(val botId: String) : BotEvent2 {
    override fun toString(): String {
        return "OnClickChat(botId=$botId)"
    }
}

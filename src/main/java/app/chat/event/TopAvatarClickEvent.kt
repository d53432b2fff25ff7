/*
 * Holds the bot id of a top avatar click, and toString prints it as OnTopAvatarClick.
 */
package app.chat.event

data class TopAvatarClickEvent(val botId: String) : BotEvent {
    override fun toString(): String {
        return "OnTopAvatarClick(botId=$botId)"
    }
}

/*
 * Holds the bot id of a liked click, and toString prints it as OnClickLiked.
 */
package app.chat.event

data class ClickLikedEvent(val botId: String) : BotEvent2 {
    override fun toString(): String {
        return "OnClickLiked(botId=$botId)"
    }
}

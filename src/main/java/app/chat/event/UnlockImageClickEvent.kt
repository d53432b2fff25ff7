/*
 * Holds a bot id and a clicked image URL, and toString prints them as OnUnlockImageClick.
 */
package app.chat.event

data class UnlockImageClickEvent(val botId: String, val imgUrl: String) : BotEvent {
    override fun toString(): String {
        return "OnUnlockImageClick(botId=$botId, imgUrl=$imgUrl)"
    }
}

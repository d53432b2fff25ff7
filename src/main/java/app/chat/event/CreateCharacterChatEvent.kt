/*
 * Holds a bot id and an image URL, and toString prints them as OnCreateCharacterChat.
 */
package app.chat.event

data class CreateCharacterChatEvent(val botId: String, val imgUrl: String) : BotEvent2 {
    override fun toString(): String {
        return "OnCreateCharacterChat(botId=$botId, imgUrl=$imgUrl)"
    }
}

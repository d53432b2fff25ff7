/*
 * Holds the bot id of a character to delete, and toString prints it as OnDeleteCharacter.
 */
package app.chat.event

data class DeleteCharacterEvent(
    val botId: String
) : UiEvent {
    override fun toString(): String {
        return "OnDeleteCharacter(botId=$botId)"
    }
}

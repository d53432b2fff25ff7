/*
 * Holds the bot id for an intimacy dialog, and toString prints it as OnShowIntimacyDialog.
 */
package app.chat.event

data class ShowIntimacyDialogEvent(val botId: String) : BotEvent {
    override fun toString(): String {
        return "OnShowIntimacyDialog(botId=$botId)"
    }
}

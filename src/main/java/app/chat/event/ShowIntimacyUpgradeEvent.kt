/*
 * Holds a bot id and its new intimacy level, and toString prints them as
 * OnShowIntimacyUpgradeDialog.
 */
package app.chat.event

data class ShowIntimacyUpgradeEvent(val botId: String, val newLevel: Int) : BotEvent {
    override fun toString(): String {
        return "OnShowIntimacyUpgradeDialog(botId=$botId, newLevel=$newLevel)"
    }
}

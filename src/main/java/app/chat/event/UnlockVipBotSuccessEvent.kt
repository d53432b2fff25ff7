/*
 * Holds a bot id and a from value, and toString prints them as OnUnlockVipBotSuccess.
 */
package app.chat.event

data class UnlockVipBotSuccessEvent(val botId: String, val from: String) : BotEvent {
    override fun toString(): String {
        return "OnUnlockVipBotSuccess(botId=$botId, from=$from)"
    }
}

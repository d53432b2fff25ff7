/*
 * Holds the bot id of a call to start, and toString prints it as OnStartCall.
 */
package app.chat.event

data class StartCallEvent(val botId: String) : BotEvent {
    override fun toString(): String {
        return "OnStartCall(botId=$botId)"
    }
}

package chat.ui

// Runs the handler only for events that belong to this bot
internal class ChatEventHandlerCoroutine(
    private val botId: String,
    private val event: RetryCoroutine
) : suspend (String) -> Unit {
    override suspend fun invoke(eventBotId: String) {
        // Events for other bots are ignored, so one screen never reacts to another chat.
        if (eventBotId == botId) {
            event()
        }
    }
}

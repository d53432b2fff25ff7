/*
 * Takes events of any type, pulls the bot id out of four chat event types and passes it to the
 * handler. The handler compares that id with its own bot id, and any other value, including null,
 * is ignored.
 */
package chat.ui

import app.chat.event.ReceiveConfirm
import app.chat.event.ReceiveImageMessage
import app.chat.event.ReceiveLimitedMessage
import app.chat.event.ReceiveTextMessage

internal class ChatEventDispatchCoroutine(
    private val handler: ChatEventHandlerCoroutine
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Check if this event is for current bot
        when (event) {
            is ReceiveConfirm -> handler(event.botId)
            is ReceiveTextMessage -> handler(event.botId)
            is ReceiveImageMessage -> handler(event.botId)
            is ReceiveLimitedMessage -> handler(event.botId)
        }
    }
}

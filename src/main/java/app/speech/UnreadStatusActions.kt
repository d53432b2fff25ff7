package app.speech

import com.example.ai.model.dto.Result
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the messages whose read status is about to be sent.
 */
fun unreadStartAction(messages: List<IMessage>): suspend FlowCollector<Result<String>>.() -> Unit = {
    println("[IMCore] Updating message status: ${messages.size} messages")
}

/**
 * Logs a failed status update; the stored messages stay unread and are sent again on the next
 * entry.
 */
fun statusUpdateErrorAction(): suspend FlowCollector<Result<String>>.(Throwable) -> Unit = { e ->
    println("[IMCore] Message status update failed: ${e.message}")
}

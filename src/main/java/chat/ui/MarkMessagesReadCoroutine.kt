/*
 * Reads the message list from a State and, when needed, asks loadUnreadMessages to run with the
 * view model's imCore and botId on the scope it was given.
 */
package chat.ui

import androidx.compose.runtime.State
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.CoroutineScope
import app.chat2.ChatViewModel

// Mark messages as read
internal class MarkMessagesReadCoroutine(
    val chatViewModel: ChatViewModel,
    val messagesState: State<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = messagesState.value as List<IMessage>

        // 检查是否所有消息都已读
        if (messages.any { msg -> msg.status != "read" }) {
            // Runs when at least one status is not exactly "read"; an empty list never triggers
            // it.
            app.speech.loadUnreadMessages(chatViewModel.imCore, chatViewModel.botId, scope)
        }
    }
}

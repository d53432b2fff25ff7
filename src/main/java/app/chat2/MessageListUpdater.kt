/*
 * Reacts to a new message list by updating the error marker and choosing the messages view state.
 */
package app.chat2

import app.chat.EmptyMessages
import app.chat.IdleState
import com.example.ai.model.po.IMessage

class MessageListUpdater(
    val viewModel: ChatViewModel
) : suspend (List<IMessage>) -> Unit {
    override suspend fun invoke(messages: List<IMessage>) {
        val latest = messages.lastOrNull()
        // The error stays only while its value equals the newest message's indexId; an empty list
        // or any other newest message clears it.
        if (latest?.indexId != viewModel.errorState.value) {
            viewModel.errorState.value = null
        }
        val state = viewModel.messagesState
        if (messages.any { it.msgId == "first" }) {
            state.value = EmptyMessages.instance
        } else {
            state.value = IdleState(1)
        }
    }
}

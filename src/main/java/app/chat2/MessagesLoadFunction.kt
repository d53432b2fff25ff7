/*
 * Publishes a fetched message list to messagesState. An empty list sets EmptyMessages. Otherwise
 * the messages are saved on Dispatchers.IO before IdleState(1) is set.
 */
package app.chat2

import app.chat.EmptyMessages
import app.chat.IdleState
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 消息列表加载：非空写入 DAO 后设为 [IdleState]，空则为 [ActionListener]。
 */
class MessagesLoadFunction(
    private val viewModel: ChatViewModel
) : suspend (List<IMessage>) -> Unit {

    override suspend fun invoke(messages: List<IMessage>) {
        val messagesState = viewModel.messagesState
        if (messages.isEmpty()) {
            messagesState.value = EmptyMessages.instance
        } else {
            // withContext suspends until saving returns, so the state changes only afterwards.
            withContext(Dispatchers.IO) { SaveMessagesFunction(messages, viewModel)() }
            messagesState.value = IdleState(1)
        }
    }
}

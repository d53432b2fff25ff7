/*
 * Emits a bot reply as two events in order: ReceiveTextMessage with the bot and message ids, then
 * EndOfReply to close that reply.
 */
package app.chat2

import app.chat.event.EndOfReply
import app.chat.event.ReceiveTextMessage
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitChatMessage(
    collector: FlowCollector<Any>,
    viewModel: ChatViewModel,
    chatMsg: IMessage,
) {
    collector.emit(
        ReceiveTextMessage(
            botId = viewModel.botId,
            msgId = chatMsg.msgId,
        )
    )
    collector.emit(
        EndOfReply
    )
}

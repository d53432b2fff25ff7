/*
 * Sends a text message in the current chat. It posts a SendMsgEvent with the bot, text, type and
 * user id. It then inserts a local message marked "sent" through imCore under a fresh random
 * indexId.
 */
package app.chat2

import app.analytics.ChannelRegistry
import app.chat.event.SendMsgEvent
import com.google.firebase.auth.FirebaseAuth
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class SendTextMessage(
    val viewModel: ChatViewModel,
    val text: String,
    val messageType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each guard returns without sending anything: when no user is signed in, when the text is
        // blank, and when the chat or its chatId is null.
        val userId = FirebaseAuth.getInstance().uid ?: return
        if (text.isBlank()) return
        val chat = viewModel.chatState.value as IChat? ?: return
        val chatId = chat.chatId ?: return
        // The event is posted before the insert, so it has already gone out if insertMessage later
        // throws.
        ChannelRegistry.sendDefault(SendMsgEvent(viewModel.botId, text, messageType, userId))
        val indexId = "idx_${UUID.randomUUID()}"
        val localMessage = IMessage(
            chatId = chatId,
            indexId = indexId,
            uid = userId,
            botId = viewModel.botId,
            content = text,
            senderId = "user",
            receiverId = "assistant",
            msgType = messageType,
            myself = if (viewModel.fromHistory) "Yes" else "No",
            status = "sent"
        )
        viewModel.imCore.insertMessage(localMessage)
    }
}

/*
 * Turns a chat-creation response into events: one CreateCharacterChatEvent, then the bot message,
 * sent through emitChatMessage on the default channel.
 */
package app.chat2

import app.analytics.ChannelRegistry
import app.chat.event.CreateCharacterChatEvent
import com.example.ai.model.dto.chats.CreateChatRespModel

internal suspend fun handleBotReply(
    response: CreateChatRespModel,
    viewModel: ChatViewModel,
) {
    // A response without chatMsg sends no events at all, not even the analytics event.
    val chatMsg = response.chatMsg ?: return
    app.analytics.ChannelRegistry.sendDefault(CreateCharacterChatEvent(
            botId = viewModel.botId,
            imgUrl = viewModel.characterState.value?.headPicUrl ?: "",
        ))
    ChannelRegistry.withChannel("DEFAULT_CHANNEL") {
        emitChatMessage(
            it,
            viewModel,
            chatMsg,
        )
    }
}

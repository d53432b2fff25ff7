/*
 * Takes the fetched chat list, maps each server record to an IChat, and stores the batch. It then
 * starts the message sync on the IO dispatcher, and that sync runs on after this call returns.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.chat3.PersistChatsList
import com.example.ai.model.dto.chats.ChatsListRespModel
import com.example.ai.model.po.IChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Publish step of the chat list pipeline: ends the loading state, stores the fetched chats in the
 * database (which the list observes) and then syncs their messages in the background.
 */
class ChatListLambda(
    private val viewModel: ChatListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * chats must be a List<ChatsListRespModel>; any other value fails the cast after loading has
     * already been set to false.
     */
    override suspend fun invoke(chats: Any?) {
        viewModel.loading.value = false
        @Suppress("UNCHECKED_CAST")
        val ichats = (chats as List<ChatsListRespModel>).map { resp ->
            IChat(
                chatId = resp.chatId,
                name = resp.name,
                botId = resp.botId,
                createTime = resp.createTime,
                image = resp.imageUrl,
                isTop = resp.setTop,
                isSelf = resp.isSelf,
            )
        }
        // Storing comes before the sync launch, so the sync works from the same ichats that were
        // just stored; ArrayList(ichats) hands PersistChatsList a separate copy.
        viewModel.chatsRepo.PersistChatsList(ArrayList(ichats))
        // launch returns at once, and the sync lives in viewModelScope, so it ends with the view
        // model rather than with this caller.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = SyncChatMessagesCoroutine(ichats, viewModel))
    }
}

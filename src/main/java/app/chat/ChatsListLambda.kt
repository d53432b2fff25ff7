/*
 * Turns a fetched chat list into local chat records, saves them, and then starts message syncing
 * for the same records. Saving runs in the caller's coroutine, and syncing runs in the background.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.chats.ChatsListRespModel
import com.example.ai.model.po.IChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatsListLambda(private val viewModel: ChatListViewModel) {


    operator suspend fun invoke(chats: List<ChatsListRespModel>) {

        // Fields map one to one, except that imageUrl becomes image and setTop becomes isTop.
        val ichats = chats.map { resp ->
            IChat(
                chatId = resp.chatId,
                name = resp.name,
                botId = resp.botId,
                createTime = resp.createTime,
                image = resp.imageUrl,
                isTop = resp.setTop,
                isSelf = resp.isSelf
            )
        }


        // Save the mapped chats.
        viewModel.chatsRepo.chatsDao.insertChats(ichats)


        // Continue with the saved chats in the background
        viewModel.viewModelScope.launch(Dispatchers.IO) {

            // The sync runs on the IO dispatcher in viewModelScope, so invoke returns without
            // waiting for it, and the insert above has already returned by then.
            SyncChatMessagesCoroutine(ichats, viewModel).invoke(this)

        }
    }


}

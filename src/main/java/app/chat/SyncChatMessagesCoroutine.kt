/*
 * Syncs messages for a list of chats. It collects the non-blank bot ids, fetches their messages on
 * the IO dispatcher, and updates stored index ids. It then writes the whole batch in one Room
 * transaction. Everything after the empty check runs inside runCatching, so network or database
 * failures are swallowed.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat

import app.data.dao.WriteTask
import app.chat3.ChatAllMessagesLoader
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the messages of the given chats and stores them locally; failures are ignored.
class SyncChatMessagesCoroutine(
    val chatList: List<IChat>,
    val receiver: ChatListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (chatList.isEmpty()) return
        runCatching {
            // Chats with blank bot ids are skipped; if all are blank the loader still runs with an
            // empty list.
            val ids = chatList.mapNotNull { it.botId.takeIf { id -> id.isNotBlank() } }
            val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
                ChatAllMessagesLoader(receiver.chatsRepo, ArrayList(ids))()
            }
            // A missing body or null data becomes an empty list.
            val messages = (response.body()?.data as List<IMessage>?).orEmpty()
            messages.filter { it.indexId.isNotBlank() }.forEach {
                receiver.messageDao.updateEntry(it.msgId, it.indexId)
            }
            val messagesWithBotId = messages.map {
                if (it.msgId == "first") {
                    it.copy(botId = it.botId)
                } else {
                    it
                }
            }
            val daoMgr = receiver.messageDao
            androidx.room.CoroutinesRoom.execute(
                daoMgr.database,
                true,
                WriteTask(3, daoMgr, messagesWithBotId)
            )
        }
    }
}

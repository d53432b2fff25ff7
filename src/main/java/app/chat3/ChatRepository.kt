/*
 * Groups the chat API and two DAOs that the chat3 extension functions build on, plus a
 * string-keyed cache whose entries expire ten minutes after last access.
 */
package app.chat3

import app.api.ChatApi
import app.data.dao.ItemDaos
import app.data.dao.MessageDaos
import com.example.ai.model.po.IChat
import io.github.reactivecircus.cache4k.Cache
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.minutes

class ChatRepository(
    val chatsApi: ChatApi,
    val chatsDao: ItemDaos,
    val messageDao: MessageDaos
) {
    val cache = Cache.Builder<String, Any>()
        .expireAfterAccess(10.minutes)
        .build()

    /**
     * Reads only from the local database, so a chat shows up here once something has written it
     * through the DAO.
     */
    fun observeChatByBotId(botId: String): Flow<IChat?> {
        return chatsDao.observeChatByBotId(botId)
    }

}

/*
 * Handles writes and reads for the chat table. Each write passes a task to CoroutinesRoom.execute
 * with the transaction flag set. Each read binds a RoomSQLiteQuery and turns it into a Flow that
 * runs the query again whenever i_chat changes. The adapter fields are built once from the shared
 * database, and WriteTask reads them when it runs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.helpers.ClearAdapter
import app.helpers.DeleteOrUpdateAdapter
import app.helpers.InsertAdapter
import com.example.ai.database.AppDatabase_Impl
import com.example.ai.model.po.IChat
import kotlinx.coroutines.flow.Flow

class ItemDaos(@JvmField val database: AppDatabase_Impl) {
    val itemDao = InsertAdapter(database, 7)

    init {
        // Constructed but not kept.
        ClearAdapter(database, 1)
    }

    val entryDao = DeleteOrUpdateAdapter(database, 20)
    @JvmField
    val clearDao = DeleteOrUpdateAdapter(database, 21)

    suspend fun insertChats(chats: List<IChat>) {
        CoroutinesRoom.execute(database, true, WriteTask(0, this, chats))
    }

    suspend fun upsert(chats: List<IChat>) {
        // This runs the same kind-0 task as insertChats, so both go through itemDao's collection
        // insert.
        CoroutinesRoom.execute(database, true, WriteTask(0, this, chats))
    }

    suspend fun deleteChatById(chatId: String) {
        // Kind 1 binds chatId to the first placeholder of entryDao's statement and runs it inside
        // a transaction.
        CoroutinesRoom.execute(database, true, WriteTask(1, this, chatId))
    }

    suspend fun updateChatTop(chatId: String, isTop: Boolean) {
        CoroutinesRoom.execute(database, true, ChatTopUpdate(this, isTop, chatId))
    }

    // Pinned chats first, then the newest.
    fun observeChats(): Flow<List<IChat>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM i_chat ORDER BY isTop DESC, createTime DESC", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("i_chat"), ChatQuery(this, query, 1)) as Flow<List<IChat>>
    }

    fun observeChatByBotId(botId: String): Flow<IChat?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM i_chat WHERE botId = ?", 1)
        query.bindString(1, botId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("i_chat"), ChatQuery(this, query, 0)) as Flow<IChat?>
    }
}

/*
 * Reads and writes the message table. Writes go through CoroutinesRoom.execute with the
 * transaction flag set, either as WriteTask kinds 2 to 4 or, for updateEntry, as a statement taken
 * from updateQuery and released after use. One-shot reads run with a cancellation signal, so
 * cancelling the caller cancels the query. The two observers return Flows that run their query
 * again whenever i_message changes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.helpers.DeleteOrUpdateAdapter
import app.helpers.InsertAdapter
import com.example.ai.database.AppDatabase_Impl
import com.example.ai.model.po.IMessage
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class MessageDaos(@JvmField val database: AppDatabase_Impl) {
    val messageDao = InsertAdapter(database, 8)
    val updateQuery = DeleteOrUpdateAdapter(database, 22)
    val deleteQuery = DeleteOrUpdateAdapter(database, 23)

    fun updateEntry(value: String, id: String) {
        // Room throws here if this blocking call is made from within a suspending transaction.
        database.assertNotSuspendingTransaction()
        val stmt = updateQuery.acquire()
        // value fills the first placeholder and id the second, so callers must pass them in that
        // order.
        stmt.bindString(1, value)
        stmt.bindString(2, id)
        try {
            database.beginTransaction()
            try { stmt.executeUpdateDelete(); database.setTransactionSuccessful() }
            finally { database.endTransaction() }
        } finally {
            // The outer finally gives the statement back to updateQuery even when the update or
            // the commit throws.
            updateQuery.release(stmt)
        }
    }

    suspend fun saveIndexId(msgId: String, indexId: String) {
        // msgId goes to updateEntry's first placeholder and indexId to its second.
        CoroutinesRoom.execute(database, true, Callable { updateEntry(msgId, indexId) })
    }

    suspend fun insert(message: IMessage) {
        CoroutinesRoom.execute(database, true, WriteTask(2, this, message))
    }

    suspend fun insertMessage(message: IMessage) {
        // This is the same kind-2 task as insert: one message inserted in its own transaction.
        CoroutinesRoom.execute(database, true, WriteTask(2, this, message))
    }

    suspend fun insertMessages(messages: List<IMessage>) {
        // Kind 3 inserts the whole list in one transaction, so a failure leaves none of it stored.
        CoroutinesRoom.execute(database, true, WriteTask(3, this, messages))
    }

    // Rows are replaced by key, so the stored messages take the given values.
    suspend fun updateMessages(messages: List<IMessage>) {
        CoroutinesRoom.execute(database, true, WriteTask(3, this, messages))
    }

    suspend fun deleteMessagesByChatId(chatId: String) {
        // Kind 4 binds chatId to deleteQuery's single placeholder.
        CoroutinesRoom.execute(database, true, WriteTask(4, this, chatId))
    }

    suspend fun loadById(msgId: String, botId: String): IMessage? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM i_message WHERE msgId = ? AND botId = ?", 2)
        query.bindString(1, msgId)
        query.bindString(2, botId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), MessageQuery(this, query, 0)) as IMessage?
    }

    // The messages of this bot not yet marked "read".
    suspend fun getUnsendedMessagesByRobotId(robotId: String): List<IMessage> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM i_message WHERE botId = ? AND status != ?", 2)
        query.bindString(1, robotId)
        // Rows whose status is NULL are also left out, since NULL != 'read' is not true in SQL.
        query.bindString(2, "read")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), MessageQuery(this, query, 1)) as List<IMessage>
    }

    // The earliest stored message of a bot (ChatMessagesLoader's anchor for older messages).
    suspend fun loadEarliest(botId: String): IMessage? {
        // Ascending createMsgTime with LIMIT 1 yields at most one row, the oldest for this bot.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM i_message WHERE botId = ? ORDER BY createMsgTime LIMIT 1", 1)
        query.bindString(1, botId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), MessageQuery(this, query, 2)) as IMessage?
    }

    // The bots of the messages the user sent (those not addressed to "user").
    fun observeUserBotIds(): Flow<List<String>> {
        // DISTINCT keeps each botId once, however many messages it has, and != also drops rows
        // whose receiverId is NULL.
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT botId FROM i_message WHERE receiverId != ?", 1)
        query.bindString(1, "user")
        return CoroutinesRoom.createFlow(database, false, arrayOf("i_message"), MessageQuery(this, query, 3)) as Flow<List<String>>
    }

    // Newest first, as ChatViewModel.messagesFlow reads them (the chat list is laid out bottom-up).
    fun getMessagesFlow(botId: String): Flow<List<IMessage>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM i_message WHERE botId = ? ORDER BY createMsgTime DESC", 1)
        query.bindString(1, botId)
        // Any change to i_message runs the query again, including changes to other bots' messages.
        return CoroutinesRoom.createFlow(database, false, arrayOf("i_message"), MessageQuery(this, query, 6)) as Flow<List<IMessage>>
    }
}

package app.data.dao

import app.helpers.DeleteOrUpdateAdapter
import app.helpers.InsertAdapter
import com.example.ai.database.AppDatabase_Impl

/**
 * Message adapters; WriteTask kinds 2 to 4 insert through messageDao and delete through
 * deleteQuery.
 */
class MessageDaos(val database: AppDatabase_Impl) {
    val messageDao = InsertAdapter(database, 8)
    val updateQuery = DeleteOrUpdateAdapter(database, 22)
    val deleteQuery = DeleteOrUpdateAdapter(database, 23)

    /**
     * Binds value to the first parameter and id to the second; swapping them writes the id into
     * the value column.
     */
    fun updateEntry(value: String, id: String) {
        // Fails fast when called inside a suspending transaction instead of blocking it.
        database.assertNotSuspendingTransaction()
        val stmt = updateQuery.acquire()
        stmt.bindString(1, value)
        stmt.bindString(2, id)
        try {
            database.beginTransaction()
            try { stmt.executeUpdateDelete(); database.setTransactionSuccessful() }
            finally { database.endTransaction() }
        } finally {
            // Released even if the update throws, so the statement can be acquired again.
            updateQuery.release(stmt)
        }
    }
}

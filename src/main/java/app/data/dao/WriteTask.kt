/*
 * Runs one database write for ItemDaos, MessageDaos or SearchDaos, chosen by kind, as the Callable
 * those classes pass to CoroutinesRoom.execute. Each branch casts owner to its DAO class and wraps
 * the write in beginTransaction and endTransaction. It calls setTransactionSuccessful only after
 * the write returns, so a write that throws is rolled back.
 */
package app.data.dao

import com.example.ai.model.po.IMessage
import com.example.ai.model.po.ISearchItem
import java.util.concurrent.Callable

class WriteTask(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : Callable<Any?> {
    override fun call(): Any? {
        // owner and argument must match kind: kinds 0 and 1 expect ItemDaos, 2 to 4 expect
        // MessageDaos, and every other value expects SearchDaos. A mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> { val d = owner as ItemDaos; val db = d.database; db.beginTransaction(); try { d.itemDao.insert(argument as Collection<*>) ; db.setTransactionSuccessful(); return Unit } finally { db.endTransaction() } }
            // Kinds 1 and 4 bind the id before opening the transaction and release the statement
            // in the outer finally, after the transaction has ended.
            1 -> { val d = owner as ItemDaos; val stmt = d.entryDao.acquire(); stmt.bindString(1, argument as String); try { d.database.beginTransaction(); try { stmt.executeUpdateDelete(); d.database.setTransactionSuccessful(); return Unit } finally { d.database.endTransaction() } } finally { d.entryDao.release(stmt) } }
            2 -> { val d = owner as MessageDaos; d.database.beginTransaction(); try { d.messageDao.insert(argument as IMessage); d.database.setTransactionSuccessful(); return Unit } finally { d.database.endTransaction() } }
            3 -> { val d = owner as MessageDaos; d.database.beginTransaction(); try { d.messageDao.insert(argument as Collection<*>); d.database.setTransactionSuccessful(); return Unit } finally { d.database.endTransaction() } }
            4 -> { val d = owner as MessageDaos; val stmt = d.deleteQuery.acquire(); stmt.bindString(1, argument as String); try { d.database.beginTransaction(); try { stmt.executeUpdateDelete(); d.database.setTransactionSuccessful(); return Unit } finally { d.database.endTransaction() } } finally { d.deleteQuery.release(stmt) } }
            else -> { val d = owner as SearchDaos; d.database.beginTransaction(); try { d.searchItemDao.insert(argument as Array<ISearchItem>); d.database.setTransactionSuccessful(); return Unit } finally { d.database.endTransaction() } }
        }
    }
}

/*
 * Searches, fills and empties the search-item table. Reads bind the caller's text into a MATCH or
 * LIKE query and run it with a cancellation signal. Writes go through CoroutinesRoom.execute in a
 * transaction. insertAllWithClear puts clear and insertAll inside one withTransaction block, so
 * both steps commit together.
 */
@file:Suppress("UNCHECKED_CAST")

package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import app.helpers.DeleteOrUpdateAdapter
import app.helpers.InsertAdapter
import com.example.ai.database.AppDatabase_Impl
import com.example.ai.model.po.ISearchItem
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SearchDaos(@JvmField val database: AppDatabase_Impl) {
    val searchItemDao = InsertAdapter(database, 9)
    val searchMetaDao = DeleteOrUpdateAdapter(database, 24)

    // Full-text match on the name column.
    suspend fun searchSimple(query: String): List<ISearchItem> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM i_search_items WHERE name MATCH ?", 1)
        // The text is used as a full-text query expression, so SQLite reads its operators and
        // quotes as syntax instead of matching them literally.
        statement.bindString(1, query)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SearchItemQuery(this, statement, 0)) as List<ISearchItem>
    }

    suspend fun searchFuzzy(pattern: String): List<ISearchItem> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM i_search_items WHERE name LIKE ?", 1)
        // No wildcards are added here: the caller supplies % or _ in pattern, and without them
        // LIKE compares the whole name.
        statement.bindString(1, pattern)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SearchItemQuery(this, statement, 1)) as List<ISearchItem>
    }

    /**
     * Replaces all stored items in one transaction; SearchDaoBodies.insertAllWithClear runs clear then insertAll, resuming
     * through SearchItemsContinuation.
     */
    suspend fun insertAllWithClear(vararg items: ISearchItem) {
        database.withTransaction {
            suspendCoroutineUninterceptedOrReturn<Unit> { SearchDaoBodies.insertAllWithClear(this, items, it) }
        }
    }

    suspend fun clear() {
        CoroutinesRoom.execute(database, true, Callable {
            // No value is bound to searchMetaDao's statement, so it runs as acquired.
            val stmt = searchMetaDao.acquire()
            try {
                database.beginTransaction()
                try { stmt.executeUpdateDelete(); database.setTransactionSuccessful() }
                finally { database.endTransaction() }
            } finally {
                searchMetaDao.release(stmt)
            }
        })
    }

    suspend fun insertAll(vararg items: ISearchItem) {
        // The vararg arrives as Array<ISearchItem>, which is the type WriteTask's final branch
        // casts it back to.
        CoroutinesRoom.execute(database, true, WriteTask(5, this, items))
    }
}

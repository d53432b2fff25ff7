package app.data.dao

import app.helpers.ClearAdapter
import app.helpers.DeleteOrUpdateAdapter
import app.helpers.InsertAdapter
import com.example.ai.database.AppDatabase_Impl

/**
 * Groups the item adapters that WriteTask kinds 0 and 1 use on one database.
 */
class ItemDaos(val database: AppDatabase_Impl) {
    val itemDao = InsertAdapter(database, 7)

    init {
        // Constructed but not kept.
        ClearAdapter(database, 1)
    }

    /**
     * WriteTask kind 1 binds a single string argument to this statement.
     */
    val entryDao = DeleteOrUpdateAdapter(database, 20)
    val clearDao = DeleteOrUpdateAdapter(database, 21)
}

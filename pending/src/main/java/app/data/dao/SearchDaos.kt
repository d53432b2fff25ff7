package app.data.dao

import app.helpers.DeleteOrUpdateAdapter
import app.helpers.InsertAdapter
import com.example.ai.database.AppDatabase_Impl

/**
 * Search adapters; WriteTask's fallback branch inserts arrays of search items here.
 */
class SearchDaos(val database: AppDatabase_Impl) {
    val searchItemDao = InsertAdapter(database, 9)
    val searchMetaDao = DeleteOrUpdateAdapter(database, 24)
}

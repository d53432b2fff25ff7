/*
 * Implements the Room database over three tables: it builds the open helper and the invalidation
 * tracker, clears all tables in one transaction, and lazily creates a single instance of each DAO.
 * Each DAO is published through a volatile field using double-checked locking. The open delegate
 * sits in another package, so it reaches RoomDatabase's protected state through openCallbacks and
 * initOpenedDatabase. The delegate must call initOpenedDatabase once the database is open so the
 * tracker is bound to it.
 */
package com.example.ai.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.dao.ItemDaos
import app.data.dao.MessageDaos
import app.data.dao.SearchDaos
import delegate.AppDatabaseOpenDelegate

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile, so a DAO assigned inside the synchronized block is visible to threads that read
     * the field without taking the lock.
     */
    @Volatile
    @JvmField
    var messageDao: MessageDaos? = null

    @Volatile
    @JvmField
    var chatDao: ItemDaos? = null

    @Volatile
    @JvmField
    var searchItemDao: SearchDaos? = null

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper wraps the open delegate, which is handed this instance, and receives the
        // two fixed schema hash strings.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
            AppDatabaseOpenDelegate(this),
            "890958c2a77338b7ed04df1f20c9dfa2",
            "7173a746b3a06632fe45a8813f731621"
        )
        // The helper uses config.name as the database name, and config's factory creates it.
        val _helperConfiguration: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        return config.sqliteOpenHelperFactory.create(_helperConfiguration)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Maps the search table to its FTS content table, so changes to i_search_items_content
        // also notify observers of i_search_items.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(1)
        _shadowTablesMap.put("i_search_items", "i_search_items_content")
        // There are no views, so no view-to-table mapping is given.
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "i_chat", "i_message", "i_search_items")
    }

    override fun clearAllTables() {
        // Rejects calls made on the main thread.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Runs all three DELETEs in one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // back, leaving every table unchanged.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `i_chat`")
            _db.execSQL("DELETE FROM `i_message`")
            _db.execSQL("DELETE FROM `i_search_items`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }

    // The open delegate is a class of another package; it reaches RoomDatabase's protected open
    // state through these two.
    val openCallbacks: List<Callback>?
        get() = mCallbacks

    /**
     * Stores the opened database first, then attaches the invalidation tracker to that same
     * connection.
     */
    fun initOpenedDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    /**
     * Each DAO class is registered with an empty list, meaning none of them requires a type
     * converter.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(MessageDaos::class.java, emptyList())
        _typeConvertersMap.put(ItemDaos::class.java, emptyList())
        _typeConvertersMap.put(SearchDaos::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // Returns an empty list, so no automatic migrations run.
        val _autoMigrations: MutableList<Migration> = java.util.ArrayList()
        return _autoMigrations
    }

    override fun getChatDao(): ItemDaos {

        // Fast path without the lock. The second check inside synchronized ensures racing callers
        // create only one ItemDaos and all get it back.
        return chatDao ?: synchronized(this) {
            chatDao ?: ItemDaos(this).also {
                chatDao = it
            }
        }
    }

    override fun getMessageDao(): MessageDaos {

        // Same double-checked creation for MessageDaos.
        return messageDao ?: synchronized(this) {
            messageDao ?: MessageDaos(this).also {
                messageDao = it
            }
        }
    }

    override fun getSearchItemDao(): SearchDaos {

        // Same double-checked creation for SearchDaos.
        return searchItemDao ?: synchronized(this) {
            searchItemDao ?: SearchDaos(this).also {
                searchItemDao = it
            }
        }
    }
}

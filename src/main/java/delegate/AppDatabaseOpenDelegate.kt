/*
 * Gives Room's open helper the steps to create, drop and open the schema of version 1. Room calls
 * createAllTables on a new database and dropAllTables on a destructive migration. The creation,
 * drop and open steps each end by running the app database's open callbacks. onOpen first lets the
 * database finish its own setup and only then runs the callbacks.
 */
package delegate

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.ai.database.AppDatabase_Impl

/**
 * Creates the schema of version 1: i_chat, i_message and the FTS4 table i_search_items, whose rows
 * SQLite keeps in its own shadow table i_search_items_content. RoomOpenHelper stores the identity
 * hash after createAllTables.
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // chatId is i_chat's only key, so a second row with the same chatId conflicts. isTop and
        // isSelf are stored as integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `i_chat` (`chatId` TEXT NOT NULL, `name` TEXT NOT NULL, `botId` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `image` TEXT NOT NULL, `isTop` INTEGER NOT NULL, `isSelf` INTEGER NOT NULL, PRIMARY KEY(`chatId`))")
        // msgId with botId is the key: loadById looks a message up by both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `i_message` (`chatId` TEXT NOT NULL, `msgId` TEXT NOT NULL, `indexId` TEXT NOT NULL, `uid` TEXT NOT NULL, `botId` TEXT NOT NULL, `content` TEXT NOT NULL, `senderId` TEXT NOT NULL, `receiverId` TEXT NOT NULL, `msgType` TEXT NOT NULL, `createMsgTime` INTEGER NOT NULL, `pkName` TEXT NOT NULL, `myself` TEXT NOT NULL, `status` TEXT NOT NULL, `isChat` INTEGER, `audioUrl` TEXT, PRIMARY KEY(`msgId`, `botId`))")
        // FTS4 ignores the declared column types and constraints, so every column here is kept as
        // searchable text.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `i_search_items` USING FTS4(`botId` TEXT NOT NULL, `botIsVip` INTEGER NOT NULL, `name` TEXT NOT NULL, `introduction` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `lookNum` INTEGER NOT NULL, `starNum` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `i_chat`")
        db.execSQL("DROP TABLE IF EXISTS `i_message`")
        db.execSQL("DROP TABLE IF EXISTS `i_search_items`")
        // The callbacks run after all three drops, so they see an empty schema.
        database.openCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.openCallbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // This runs before the callbacks, so they see a database that is already set up.
        database.initOpenedDatabase(db)
        database.openCallbacks?.forEach { it.onOpen(db) }
    }
}

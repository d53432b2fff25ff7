/*
 * Picks one fixed SQL statement per kind for Room to compile and reuse. Kinds 20 to 23 act on a
 * single chat or on a chat's messages, and any other kind empties i_search_items as a whole.
 */
package app.helpers

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' delete and update statements, one per kind; the caller binds the values in the order
 * of the ? marks.
 */
class DeleteOrUpdateAdapter(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        20 -> "DELETE FROM i_chat WHERE chatId = ?"
        21 -> "UPDATE i_chat SET isTop = ? WHERE chatId = ?"
        // The server's msgId replaces the local one of the message sent with this indexId.
        22 -> "UPDATE i_message SET msgId = ? WHERE indexId = ?"
        // Removes every message of one chat; unlike kind 20, it leaves the i_chat row in place.
        23 -> "DELETE FROM i_message WHERE chatId = ?"
        else -> "DELETE FROM i_search_items"
    }
}

/*
 * Builds Room's delete statement for IChat rows and binds each entity's chatId to its only ? mark,
 * so a row is deleted whenever its chatId matches, whatever its other fields hold.
 */
package app.helpers

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.example.ai.model.po.IChat

/**
 * Deletes IChat rows by key; kind 1 is the only kind the DAOs build.
 */
class ClearAdapter(database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<IChat>(database) {
    override fun createQuery(): String = "DELETE FROM `i_chat` WHERE `chatId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: IChat) {
        statement.bindString(1, entity.chatId)
    }
}

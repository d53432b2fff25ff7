/*
 * Builds one INSERT OR REPLACE statement per kind and binds an entity of the matching type into
 * it. Values go in by ? position, counted from 1, so the order of binds in bind must match the
 * column list in createQuery. The entity is cast according to the kind, so an entity of another
 * type fails with ClassCastException.
 */
package app.helpers

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import com.example.ai.model.po.ISearchItem

/**
 * The DAOs' insert statements, one per kind: 7 IChat, 8 IMessage, 9 ISearchItem. A row with the
 * key of a stored one replaces it.
 */
class InsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any?>(database) {
    override fun createQuery(): String = when (kind) {
        // Seven columns, bound 1 to 7 in the order of this list.
        7 -> "INSERT OR REPLACE INTO `i_chat` (`chatId`,`name`,`botId`,`createTime`,`image`,`isTop`,`isSelf`) VALUES (?,?,?,?,?,?,?)"
        // Fifteen columns and fifteen ? marks; a new column needs a new mark and a new bind at the
        // matching position.
        8 -> "INSERT OR REPLACE INTO `i_message` (`chatId`,`msgId`,`indexId`,`uid`,`botId`,`content`,`senderId`,`receiverId`,`msgType`,`createMsgTime`,`pkName`,`myself`,`status`,`isChat`,`audioUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `i_search_items` (`botId`,`botIsVip`,`name`,`introduction`,`imageUrl`,`lookNum`,`starNum`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        when (kind) {
            7 -> {
                val chat = entity as IChat
                statement.bindString(1, chat.chatId)
                statement.bindString(2, chat.name)
                statement.bindString(3, chat.botId)
                statement.bindLong(4, chat.createTime)
                statement.bindString(5, chat.image)
                // Booleans are stored as integers, with true bound as 1 and false as 0.
                statement.bindLong(6, if (chat.isTop) 1L else 0L)
                statement.bindLong(7, if (chat.isSelf) 1L else 0L)
            }
            8 -> {
                val message = entity as IMessage
                statement.bindString(1, message.chatId)
                statement.bindString(2, message.msgId)
                statement.bindString(3, message.indexId)
                statement.bindString(4, message.uid)
                statement.bindString(5, message.botId)
                statement.bindString(6, message.content)
                statement.bindString(7, message.senderId)
                statement.bindString(8, message.receiverId)
                statement.bindString(9, message.msgType)
                statement.bindLong(10, message.createMsgTime)
                statement.bindString(11, message.pkName)
                statement.bindString(12, message.myself)
                statement.bindString(13, message.status)
                val isChat = message.isChat
                // isChat may be null and is then stored as NULL, so all three states survive: null
                // gives NULL, false gives 0 and true gives 1.
                if (isChat == null) statement.bindNull(14) else statement.bindLong(14, if (isChat) 1L else 0L)
                val audioUrl = message.audioUrl
                // A message without audio stores NULL rather than an empty string.
                if (audioUrl == null) statement.bindNull(15) else statement.bindString(15, audioUrl)
            }
            else -> {
                // Every kind other than 7 and 8 ends up here, so those kinds must be given
                // ISearchItem entities.
                val item = entity as ISearchItem
                statement.bindString(1, item.botId)
                statement.bindLong(2, if (item.botIsVip) 1L else 0L)
                statement.bindString(3, item.name)
                statement.bindString(4, item.introduction)
                statement.bindString(5, item.imageUrl)
                statement.bindLong(6, item.lookNum)
                statement.bindLong(7, item.starNum)
            }
        }
    }
}

/*
 * Runs a prepared Room query against the database held by an ItemDaos and turns its rows into
 * IChat objects. The kind given at construction picks the shape of the result: kind 0 yields the
 * first row as one IChat, or null when no row matches, and every other kind yields a list of all
 * rows. call() opens and closes a cursor on each run but leaves the query itself alive, so it can
 * be called more than once. The query is released only when the object is finalized, whatever its
 * kind.
 */
package app.data.dao;

import android.database.Cursor;

import com.example.ai.model.po.IChat;

import dbutil.ImageCard;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class ChatQuery implements Callable {
    /**
     * Picks the result shape in call(): 0 for a single chat, any other value, negative ones
     * included, for a list; finalize() releases the query the same way for every kind.
     */
    public final int kind;
    public final ItemDaos dao;
    public final RoomSQLiteQuery query;

    public ChatQuery(ItemDaos itemDaos, RoomSQLiteQuery roomSqlQuery, int kind) {
        this.kind = kind;
        this.dao = itemDaos;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery roomSqlQuery = this.query;
        ItemDaos itemDaos = this.dao;
        switch (kind) {
            case 0: {
                // The false flag asks Room not to make an in-memory copy of the cursor, and null
                // passes no cancellation signal, so the rows are read straight from this cursor,
                // which the finally block must close.
                Cursor cursor = androidx.room.util.DBUtil.query(itemDaos.database, roomSqlQuery, false, null);
                try {
                    // Column positions are resolved by name once, before any row is read, so the
                    // reads below do not depend on the column order chosen in the SQL.
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int nameIndex = ImageCard.columnIndexOf("name", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int createTimeIndex = ImageCard.columnIndexOf("createTime", cursor);
                    int imageIndex = ImageCard.columnIndexOf("image", cursor);
                    int isTopIndex = ImageCard.columnIndexOf("isTop", cursor);
                    int isSelfIndex = ImageCard.columnIndexOf("isSelf", cursor);
                    IChat iChat = null;
                    // Only the first row is read and any further rows are ignored; an empty result
                    // skips this block and the method returns null.
                    if (cursor.moveToFirst()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String name = cursor.getString(nameIndex);
                        String botId = cursor.getString(botIdIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        String image = cursor.getString(imageIndex);
                        boolean isTop;
                        // SQLite keeps these flags as integers and any nonzero value counts as
                        // true, so a stored 1 or 2 gives isTop true and only 0 gives false.
                        if (cursor.getInt(isTopIndex) != 0) {
                            isTop = true;
                        } else {
                            isTop = false;
                        }
                        boolean isSelf;
                        if (cursor.getInt(isSelfIndex) != 0) {
                            isSelf = true;
                        } else {
                            isSelf = false;
                        }
                        iChat = new IChat(chatId, name, botId, createTime, image, isTop, isSelf);
                    }
                    return iChat;
                } finally {
                    // Closing in finally frees the cursor even if a column read or the IChat
                    // constructor throws; the query itself is kept so call() can run again.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(itemDaos.database, roomSqlQuery, false, null);
                try {
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int nameIndex = ImageCard.columnIndexOf("name", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int createTimeIndex = ImageCard.columnIndexOf("createTime", cursor);
                    int imageIndex = ImageCard.columnIndexOf("image", cursor);
                    int isTopIndex = ImageCard.columnIndexOf("isTop", cursor);
                    int isSelfIndex = ImageCard.columnIndexOf("isSelf", cursor);
                    // The list is presized to the row count; for three rows the loop runs three
                    // times and returns three chats in cursor order, and a result with no rows
                    // returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String name = cursor.getString(nameIndex);
                        String botId = cursor.getString(botIdIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        String image = cursor.getString(imageIndex);
                        boolean isTop = cursor.getInt(isTopIndex) != 0;
                        boolean isSelf = cursor.getInt(isSelfIndex) != 0;
                        IChat iChat = new IChat(chatId, name, botId, createTime, image, isTop, isSelf);
                        arrayList.add(iChat);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Gives the query back to Room for every kind, since call() never releases it; once released,
     * Room may reuse the query object, so call() must not run after this.
     */
    @Override // java.lang.Object
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery roomSqlQuery = this.query;
        switch (kind) {
            case 0:
                roomSqlQuery.release();
                return;
            default:
                roomSqlQuery.release();
                return;
        }
    }
}

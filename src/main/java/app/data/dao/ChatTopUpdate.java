/*
 * Sets the top flag of one chat by binding the flag and the chat id into the shared update
 * statement of ItemDaos and executing it inside a database transaction. The statement is borrowed
 * with acquire() and handed back in a finally block once the transaction has begun, after the
 * transaction has ended.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChatTopUpdate implements Callable {
    public final ItemDaos dao;
    public final boolean isTop;
    public final String chatId;

    public ChatTopUpdate(ItemDaos itemDaos, boolean isTop, String chatId) {
        this.dao = itemDaos;
        this.isTop = isTop;
        this.chatId = chatId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ItemDaos itemDaos = this.dao;
        SharedSQLiteStatement clearDao = itemDaos.clearDao;
        RoomDatabase loadingValue = itemDaos.database;
        SupportSQLiteStatement statement = clearDao.acquire();
        // The flag is stored as 1 or 0; it fills the first placeholder and chatId the second.
        long isTopValue = this.isTop ? 1L : 0L;
        statement.bindLong(1, isTopValue);
        statement.bindString(2, this.chatId);
        Unit unit;
        try {
            loadingValue.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what commits the update; if
                // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
                loadingValue.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                loadingValue.endTransaction();
            }
        } finally {
            clearDao.release(statement);
        }
        return unit;
    }
}

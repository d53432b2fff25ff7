/*
 * Runs a prepared Room query against the database held by a SearchDaos and maps every row into an
 * ISearchItem, returning them as a list. Both branches of the kind switch read the same seven
 * columns in the same way, so the kind changes nothing in the result; the SQL inside the query
 * decides which rows come back. Each call closes its cursor and then releases the query in a
 * finally block, so an instance is meant for a single call.
 */
package app.data.dao;

import android.database.Cursor;

import com.example.ai.database.AppDatabase_Impl;
import com.example.ai.model.po.ISearchItem;

import dbutil.ImageCard;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class SearchItemQuery implements Callable {
    /**
     * Only chooses between two branches that map rows alike; any value, negative ones included,
     * reaches one of them.
     */
    public final int kind;
    public final SearchDaos dao;
    public final RoomSQLiteQuery query;

    public SearchItemQuery(SearchDaos searchDaos, RoomSQLiteQuery roomSqlQuery, int kind) {
        this.kind = kind;
        this.dao = searchDaos;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                // The false flag asks Room not to copy the cursor into memory and null passes no
                // cancellation signal; the rows are read one by one below.
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    // Column positions are found by name once, so the SQL may list the seven
                    // columns in any order.
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int botIsVipIndex = ImageCard.columnIndexOf("botIsVip", cursor);
                    int nameIndex = ImageCard.columnIndexOf("name", cursor);
                    int introductionIndex = ImageCard.columnIndexOf("introduction", cursor);
                    int imageUrlIndex = ImageCard.columnIndexOf("imageUrl", cursor);
                    int lookNumIndex = ImageCard.columnIndexOf("lookNum", cursor);
                    int starNumIndex = ImageCard.columnIndexOf("starNum", cursor);
                    // Presized to the row count; three rows give a three-item list in cursor
                    // order, and no rows give an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String botId = cursor.getString(botIdIndex);
                        boolean botIsVip = false;
                        // botIsVip starts false and turns true for any nonzero stored value, so 1
                        // gives true and 0 leaves it false.
                        if (cursor.getInt(botIsVipIndex) != 0) {
                            botIsVip = true;
                        }
                        String name = cursor.getString(nameIndex);
                        String introduction = cursor.getString(introductionIndex);
                        String imageUrl = cursor.getString(imageUrlIndex);
                        // Both counters are read as long, so stored values beyond the int range
                        // are kept whole.
                        long lookNum = cursor.getLong(lookNumIndex);
                        long starNum = cursor.getLong(starNumIndex);
                        ISearchItem searchItem = new ISearchItem(botId, botIsVip, name, introduction, imageUrl, lookNum, starNum);
                        arrayList.add(searchItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The query goes back to Room after the cursor closes, even if reading throws;
                    // Room may reuse it afterwards, so call() must not run again on this instance.
                    roomSqlQuery.release();
                }
            }
            default: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int botIsVipIndex = ImageCard.columnIndexOf("botIsVip", cursor);
                    int nameIndex = ImageCard.columnIndexOf("name", cursor);
                    int introductionIndex = ImageCard.columnIndexOf("introduction", cursor);
                    int imageUrlIndex = ImageCard.columnIndexOf("imageUrl", cursor);
                    int lookNumIndex = ImageCard.columnIndexOf("lookNum", cursor);
                    int starNumIndex = ImageCard.columnIndexOf("starNum", cursor);
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String botId = cursor.getString(botIdIndex);
                        // The same nonzero test as in kind 0, written as one expression.
                        boolean botIsVip = cursor.getInt(botIsVipIndex) != 0;
                        String name = cursor.getString(nameIndex);
                        String introduction = cursor.getString(introductionIndex);
                        String imageUrl = cursor.getString(imageUrlIndex);
                        long lookNum = cursor.getLong(lookNumIndex);
                        long starNum = cursor.getLong(starNumIndex);
                        ISearchItem searchItem = new ISearchItem(botId, botIsVip, name, introduction, imageUrl, lookNum, starNum);
                        arrayList.add(searchItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
        }
    }
}

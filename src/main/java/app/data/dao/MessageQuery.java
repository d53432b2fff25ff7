/*
 * Runs a prepared Room query against the database of a MessageDaos and maps the cursor into the
 * shape chosen by kind. Kinds 0, 2 and 4 return the first row as one IMessage or null; kind 1 and
 * every kind not numbered 0 to 5 return a list of IMessage; kind 3 returns the first column of
 * each row as a list of strings; kind 5 returns the first column of the first row as an Integer.
 * Kinds 0 to 2 release their query when call() ends, so one instance serves one call, while kinds
 * 3 to 6 keep the query for repeated calls and release it in finalize(). Every branch closes its
 * own cursor in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import com.example.ai.database.AppDatabase_Impl;
import com.example.ai.model.po.IMessage;

import dbutil.ImageCard;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class MessageQuery implements Callable {
    /**
     * Decides both the mapping in call() and whether finalize() releases the query; the two
     * switches must stay in step, so that each query is released exactly once, either in call() or
     * in finalize().
     */
    public final int kind;
    public final MessageDaos dao;
    public final RoomSQLiteQuery query;

    public MessageQuery(MessageDaos messageDaos, RoomSQLiteQuery roomSqlQuery, int kind) {
        this.kind = kind;
        this.dao = messageDaos;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // call() does its blocking database work on whichever thread invokes it; each branch opens
        // a fresh cursor from the current query bindings.
        switch (this.kind) {
            case 0: {
                // Kind 0 reads at most one message and gives its query back to Room in the finally
                // block, so calling this instance a second time would use a query Room may already
                // have reused.
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    // All fifteen columns are located by name before reading, and the fifteen
                    // values then reach the IMessage constructor in the same order they are looked
                    // up here.
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int msgIdIndex = ImageCard.columnIndexOf("msgId", cursor);
                    int indexIdIndex = ImageCard.columnIndexOf("indexId", cursor);
                    int uidIndex = ImageCard.columnIndexOf("uid", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int contentIndex = ImageCard.columnIndexOf("content", cursor);
                    int senderIdIndex = ImageCard.columnIndexOf("senderId", cursor);
                    int receiverIdIndex = ImageCard.columnIndexOf("receiverId", cursor);
                    int msgTypeIndex = ImageCard.columnIndexOf("msgType", cursor);
                    int createMsgTimeIndex = ImageCard.columnIndexOf("createMsgTime", cursor);
                    int pkNameIndex = ImageCard.columnIndexOf("pkName", cursor);
                    int myselfIndex = ImageCard.columnIndexOf("myself", cursor);
                    int statusIndex = ImageCard.columnIndexOf("status", cursor);
                    int isChatIndex = ImageCard.columnIndexOf("isChat", cursor);
                    int audioUrlIndex = ImageCard.columnIndexOf("audioUrl", cursor);
                    IMessage iMessage = null;
                    // moveToFirst returns false on an empty result, leaving iMessage null; rows
                    // after the first are never read.
                    if (cursor.moveToFirst()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String msgId = cursor.getString(msgIdIndex);
                        String indexId = cursor.getString(indexIdIndex);
                        String uid = cursor.getString(uidIndex);
                        String botId = cursor.getString(botIdIndex);
                        String content = cursor.getString(contentIndex);
                        String senderId = cursor.getString(senderIdIndex);
                        String receiverId = cursor.getString(receiverIdIndex);
                        String msgType = cursor.getString(msgTypeIndex);
                        long createMsgTime = cursor.getLong(createMsgTimeIndex);
                        String pkName = cursor.getString(pkNameIndex);
                        String myself = cursor.getString(myselfIndex);
                        String status = cursor.getString(statusIndex);
                        // isChat is nullable, so the column is tested with isNull before getInt,
                        // which keeps a stored NULL apart from a stored 0.
                        Integer isChatValue = cursor.isNull(isChatIndex) ? null : Integer.valueOf(cursor.getInt(isChatIndex));
                        Boolean isChat;
                        // Three outcomes: NULL gives null, 0 gives FALSE, and any other value,
                        // such as 1, gives TRUE.
                        if (isChatValue == null) {
                            isChat = null;
                        } else {
                            isChat = Boolean.valueOf(isChatValue.intValue() != 0);
                        }
                        String audioUrl;
                        // audioUrl is the one string column checked for NULL here; the other
                        // string columns are passed to getString as they are.
                        if (!cursor.isNull(audioUrlIndex)) {
                            audioUrl = cursor.getString(audioUrlIndex);
                        } else {
                            audioUrl = null;
                        }
                        // Arguments must follow the IMessage constructor order; swapping two
                        // string fields such as senderId and receiverId would still compile but
                        // store them crosswise.
                        iMessage = new IMessage(chatId, msgId, indexId, uid, botId, content, senderId, receiverId, msgType, createMsgTime, pkName, myself, status, isChat, audioUrl);
                    }
                    return iMessage;
                } finally {
                    // The cursor is closed before the query is released, so every read has
                    // finished before Room can hand the query object to another statement.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 1: {
                // Kind 1 turns every row into an IMessage and, like kind 0, releases its query
                // when the call ends.
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int msgIdIndex = ImageCard.columnIndexOf("msgId", cursor);
                    int indexIdIndex = ImageCard.columnIndexOf("indexId", cursor);
                    int uidIndex = ImageCard.columnIndexOf("uid", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int contentIndex = ImageCard.columnIndexOf("content", cursor);
                    int senderIdIndex = ImageCard.columnIndexOf("senderId", cursor);
                    int receiverIdIndex = ImageCard.columnIndexOf("receiverId", cursor);
                    int msgTypeIndex = ImageCard.columnIndexOf("msgType", cursor);
                    int createMsgTimeIndex = ImageCard.columnIndexOf("createMsgTime", cursor);
                    int pkNameIndex = ImageCard.columnIndexOf("pkName", cursor);
                    int myselfIndex = ImageCard.columnIndexOf("myself", cursor);
                    int statusIndex = ImageCard.columnIndexOf("status", cursor);
                    int isChatIndex = ImageCard.columnIndexOf("isChat", cursor);
                    int audioUrlIndex = ImageCard.columnIndexOf("audioUrl", cursor);
                    // Presized to the row count; a cursor with four rows adds four messages in
                    // cursor order, and an empty cursor returns an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String msgId = cursor.getString(msgIdIndex);
                        String indexId = cursor.getString(indexIdIndex);
                        String uid = cursor.getString(uidIndex);
                        String botId = cursor.getString(botIdIndex);
                        String content = cursor.getString(contentIndex);
                        String senderId = cursor.getString(senderIdIndex);
                        String receiverId = cursor.getString(receiverIdIndex);
                        String msgType = cursor.getString(msgTypeIndex);
                        long createMsgTime = cursor.getLong(createMsgTimeIndex);
                        String pkName = cursor.getString(pkNameIndex);
                        String myself = cursor.getString(myselfIndex);
                        String status = cursor.getString(statusIndex);
                        Integer isChatValue = cursor.isNull(isChatIndex) ? null : Integer.valueOf(cursor.getInt(isChatIndex));
                        // Same mapping as in kind 0, written as one expression: NULL to null, 0 to
                        // FALSE, any nonzero value to TRUE.
                        Boolean isChat = isChatValue == null ? null : Boolean.valueOf(isChatValue.intValue() != 0);
                        String audioUrl;
                        if (cursor.isNull(audioUrlIndex)) {
                            audioUrl = null;
                        } else {
                            audioUrl = cursor.getString(audioUrlIndex);
                        }
                        IMessage iMessage = new IMessage(chatId, msgId, indexId, uid, botId, content, senderId, receiverId, msgType, createMsgTime, pkName, myself, status, isChat, audioUrl);
                        arrayList.add(iMessage);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Release runs even when a read throws, so a failed call still returns the
                    // pooled query to Room.
                    roomSqlQuery.release();
                }
            }
            case 2: {
                // Kind 2 maps rows exactly as kind 0 does and also releases at the end of call();
                // what sets the two apart is only the query the caller passes in.
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int msgIdIndex = ImageCard.columnIndexOf("msgId", cursor);
                    int indexIdIndex = ImageCard.columnIndexOf("indexId", cursor);
                    int uidIndex = ImageCard.columnIndexOf("uid", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int contentIndex = ImageCard.columnIndexOf("content", cursor);
                    int senderIdIndex = ImageCard.columnIndexOf("senderId", cursor);
                    int receiverIdIndex = ImageCard.columnIndexOf("receiverId", cursor);
                    int msgTypeIndex = ImageCard.columnIndexOf("msgType", cursor);
                    int createMsgTimeIndex = ImageCard.columnIndexOf("createMsgTime", cursor);
                    int pkNameIndex = ImageCard.columnIndexOf("pkName", cursor);
                    int myselfIndex = ImageCard.columnIndexOf("myself", cursor);
                    int statusIndex = ImageCard.columnIndexOf("status", cursor);
                    int isChatIndex = ImageCard.columnIndexOf("isChat", cursor);
                    int audioUrlIndex = ImageCard.columnIndexOf("audioUrl", cursor);
                    IMessage iMessage = null;
                    // As in kind 0, an empty result leaves iMessage null and only the first row is
                    // mapped.
                    if (cursor.moveToFirst()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String msgId = cursor.getString(msgIdIndex);
                        String indexId = cursor.getString(indexIdIndex);
                        String uid = cursor.getString(uidIndex);
                        String botId = cursor.getString(botIdIndex);
                        String content = cursor.getString(contentIndex);
                        String senderId = cursor.getString(senderIdIndex);
                        String receiverId = cursor.getString(receiverIdIndex);
                        String msgType = cursor.getString(msgTypeIndex);
                        long createMsgTime = cursor.getLong(createMsgTimeIndex);
                        String pkName = cursor.getString(pkNameIndex);
                        String myself = cursor.getString(myselfIndex);
                        String status = cursor.getString(statusIndex);
                        Integer isChatValue = cursor.isNull(isChatIndex) ? null : Integer.valueOf(cursor.getInt(isChatIndex));
                        Boolean isChat;
                        if (isChatValue == null) {
                            isChat = null;
                        } else {
                            isChat = Boolean.valueOf(isChatValue.intValue() != 0);
                        }
                        String audioUrl;
                        if (!cursor.isNull(audioUrlIndex)) {
                            audioUrl = cursor.getString(audioUrlIndex);
                        } else {
                            audioUrl = null;
                        }
                        iMessage = new IMessage(chatId, msgId, indexId, uid, botId, content, senderId, receiverId, msgType, createMsgTime, pkName, myself, status, isChat, audioUrl);
                    }
                    return iMessage;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 3: {
                // Kind 3 skips name lookup and reads column 0 of every row as a string, so the
                // query must put the wanted value first; the query stays alive for later calls and
                // is released in finalize().
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Rows whose first column holds "a" and then "b" give the two-element list
                    // ["a", "b"]; no rows give an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                // Kind 4 maps like kind 0 but does not release the query here, so call() can run
                // again with the same bound arguments until finalize() releases it.
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int msgIdIndex = ImageCard.columnIndexOf("msgId", cursor);
                    int indexIdIndex = ImageCard.columnIndexOf("indexId", cursor);
                    int uidIndex = ImageCard.columnIndexOf("uid", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int contentIndex = ImageCard.columnIndexOf("content", cursor);
                    int senderIdIndex = ImageCard.columnIndexOf("senderId", cursor);
                    int receiverIdIndex = ImageCard.columnIndexOf("receiverId", cursor);
                    int msgTypeIndex = ImageCard.columnIndexOf("msgType", cursor);
                    int createMsgTimeIndex = ImageCard.columnIndexOf("createMsgTime", cursor);
                    int pkNameIndex = ImageCard.columnIndexOf("pkName", cursor);
                    int myselfIndex = ImageCard.columnIndexOf("myself", cursor);
                    int statusIndex = ImageCard.columnIndexOf("status", cursor);
                    int isChatIndex = ImageCard.columnIndexOf("isChat", cursor);
                    int audioUrlIndex = ImageCard.columnIndexOf("audioUrl", cursor);
                    IMessage iMessage = null;
                    // An empty result returns null; any rows after the first are ignored.
                    if (cursor.moveToFirst()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String msgId = cursor.getString(msgIdIndex);
                        String indexId = cursor.getString(indexIdIndex);
                        String uid = cursor.getString(uidIndex);
                        String botId = cursor.getString(botIdIndex);
                        String content = cursor.getString(contentIndex);
                        String senderId = cursor.getString(senderIdIndex);
                        String receiverId = cursor.getString(receiverIdIndex);
                        String msgType = cursor.getString(msgTypeIndex);
                        long createMsgTime = cursor.getLong(createMsgTimeIndex);
                        String pkName = cursor.getString(pkNameIndex);
                        String myself = cursor.getString(myselfIndex);
                        String status = cursor.getString(statusIndex);
                        Integer isChatValue = cursor.isNull(isChatIndex) ? null : Integer.valueOf(cursor.getInt(isChatIndex));
                        Boolean isChat;
                        if (isChatValue == null) {
                            isChat = null;
                        } else {
                            isChat = Boolean.valueOf(isChatValue.intValue() != 0);
                        }
                        String audioUrl;
                        if (!cursor.isNull(audioUrlIndex)) {
                            audioUrl = cursor.getString(audioUrlIndex);
                        } else {
                            audioUrl = null;
                        }
                        iMessage = new IMessage(chatId, msgId, indexId, uid, botId, content, senderId, receiverId, msgType, createMsgTime, pkName, myself, status, isChat, audioUrl);
                    }
                    return iMessage;
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                // Kind 5 reads only the first column of the first row as an int; a first row
                // holding 12 returns 12.
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    Integer count;
                    // When no row comes back the result is the boxed 0 instead of null, so this
                    // kind always returns a number.
                    if (cursor.moveToFirst()) {
                        count = Integer.valueOf(cursor.getInt(0));
                    } else {
                        count = 0;
                    }
                    return count;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // The default branch serves kind 6 and any kind not listed above, building a list
                // of every row as kind 1 does but leaving the query alive for finalize().
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int chatIdIndex = ImageCard.columnIndexOf("chatId", cursor);
                    int msgIdIndex = ImageCard.columnIndexOf("msgId", cursor);
                    int indexIdIndex = ImageCard.columnIndexOf("indexId", cursor);
                    int uidIndex = ImageCard.columnIndexOf("uid", cursor);
                    int botIdIndex = ImageCard.columnIndexOf("botId", cursor);
                    int contentIndex = ImageCard.columnIndexOf("content", cursor);
                    int senderIdIndex = ImageCard.columnIndexOf("senderId", cursor);
                    int receiverIdIndex = ImageCard.columnIndexOf("receiverId", cursor);
                    int msgTypeIndex = ImageCard.columnIndexOf("msgType", cursor);
                    int createMsgTimeIndex = ImageCard.columnIndexOf("createMsgTime", cursor);
                    int pkNameIndex = ImageCard.columnIndexOf("pkName", cursor);
                    int myselfIndex = ImageCard.columnIndexOf("myself", cursor);
                    int statusIndex = ImageCard.columnIndexOf("status", cursor);
                    int isChatIndex = ImageCard.columnIndexOf("isChat", cursor);
                    int audioUrlIndex = ImageCard.columnIndexOf("audioUrl", cursor);
                    // Each row adds one IMessage in cursor order; an empty cursor returns an empty
                    // list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String chatId = cursor.getString(chatIdIndex);
                        String msgId = cursor.getString(msgIdIndex);
                        String indexId = cursor.getString(indexIdIndex);
                        String uid = cursor.getString(uidIndex);
                        String botId = cursor.getString(botIdIndex);
                        String content = cursor.getString(contentIndex);
                        String senderId = cursor.getString(senderIdIndex);
                        String receiverId = cursor.getString(receiverIdIndex);
                        String msgType = cursor.getString(msgTypeIndex);
                        long createMsgTime = cursor.getLong(createMsgTimeIndex);
                        String pkName = cursor.getString(pkNameIndex);
                        String myself = cursor.getString(myselfIndex);
                        String status = cursor.getString(statusIndex);
                        Integer isChatValue = cursor.isNull(isChatIndex) ? null : Integer.valueOf(cursor.getInt(isChatIndex));
                        Boolean isChat;
                        if (isChatValue == null) {
                            isChat = null;
                        } else {
                            isChat = Boolean.valueOf(isChatValue.intValue() != 0);
                        }
                        String audioUrl;
                        if (!cursor.isNull(audioUrlIndex)) {
                            audioUrl = cursor.getString(audioUrlIndex);
                        } else {
                            audioUrl = null;
                        }
                        IMessage iMessage = new IMessage(chatId, msgId, indexId, uid, botId, content, senderId, receiverId, msgType, createMsgTime, pkName, myself, status, isChat, audioUrl);
                        arrayList.add(iMessage);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; the query outlives call() so it can be run again.
                    cursor.close();
                }
            }
        }
    }

    // Queries 3 to 6 keep their statement after call() and release it here.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            // Kinds 0 to 2 already released their query at the end of call(), so they reach the
            // inherited finalizer here and are not released a second time.
            default:
                super.finalize();
                return;
        }
    }
}

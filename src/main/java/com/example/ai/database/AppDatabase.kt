/*
 * Room database that declares one accessor per DAO kind; AppDatabase_Impl supplies the instances.
 */
package com.example.ai.database

import androidx.room.RoomDatabase
import app.data.dao.ItemDaos
import app.data.dao.MessageDaos
import app.data.dao.SearchDaos

abstract class AppDatabase : RoomDatabase() {
    abstract fun getChatDao(): ItemDaos
    abstract fun getMessageDao(): MessageDaos

    abstract fun getSearchItemDao(): SearchDaos
}

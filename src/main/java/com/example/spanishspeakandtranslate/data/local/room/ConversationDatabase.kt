/*
 * Keeps one Room database per process, built on the first request and returned by getDatabase
 * after that.
 */
package com.example.spanishspeakandtranslate.data.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ConversationModelEntity::class], version = 1, exportSchema = false)
abstract class ConversationDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao

    companion object {
        @Volatile
        private var INSTANCE: ConversationDatabase? = null

        /**
         * Double-checked: the volatile read skips the lock once the database is built, and the
         * second check stops two threads from each building one.
         */
        fun getDatabase(context: Context): ConversationDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext, ConversationDatabase::class.java, "conversation_database"
            ).build().also { INSTANCE = it }
        }
    }
}

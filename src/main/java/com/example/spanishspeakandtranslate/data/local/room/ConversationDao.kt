/*
 * Room generates the queries for these declarations; reads come back as LiveData and single-row
 * writes run as suspend calls.
 */
package com.example.spanishspeakandtranslate.data.local.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationDao {
    /**
     * An insert whose id clashes with an existing row is dropped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addUser(user: ConversationModelEntity)

    @Delete
    suspend fun deleteUser(user: ConversationModelEntity)

    @Query("DELETE FROM conversation_table")
    fun deleteAllUsers()

    @Query("SELECT * FROM conversation_table")
    fun readAllData(): LiveData<List<ConversationModelEntity>>
}

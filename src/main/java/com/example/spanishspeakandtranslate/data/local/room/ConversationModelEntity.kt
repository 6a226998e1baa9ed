package com.example.spanishspeakandtranslate.data.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One spoken phrase and its translation. outputPosition records which side was spoken (0 = left).
 */
@Entity(tableName = "conversation_table")
data class ConversationModelEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val inputString: String,
    val outputString: String,
    val inputCode: String,
    val outputCode: String,
    val inputNameFlag: String,
    val outputNameFlag: String,
    val outputPosition: Int
)

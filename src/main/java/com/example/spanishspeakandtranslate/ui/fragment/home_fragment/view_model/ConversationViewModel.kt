/*
 * Exposes the stored conversation rows as LiveData and runs inserts and deletes on the IO
 * dispatcher inside viewModelScope, so pending writes are cancelled when the view model is
 * cleared.
 */
package com.example.spanishspeakandtranslate.ui.fragment.home_fragment.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.spanishspeakandtranslate.data.local.room.ConversationDatabase
import com.example.spanishspeakandtranslate.data.local.room.ConversationModelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * getDatabase returns the process-wide instance, so every view model shares one database.
     */
    private val conversationDao = ConversationDatabase.getDatabase(application).conversationDao()

    /**
     * The stored conversation rows; Room refreshes it after every write.
     */
    val data: LiveData<List<ConversationModelEntity>> = conversationDao.readAllData()

    fun addData(conversation: ConversationModelEntity) {
        // Nothing is returned; a successful write reaches observers through data.
        viewModelScope.launch(Dispatchers.IO) { conversationDao.addUser(conversation) }
    }

    fun deleteUserData(conversation: ConversationModelEntity) {
        viewModelScope.launch(Dispatchers.IO) { conversationDao.deleteUser(conversation) }
    }
}

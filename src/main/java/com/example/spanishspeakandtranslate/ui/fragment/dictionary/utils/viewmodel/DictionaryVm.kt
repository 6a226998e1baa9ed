/*
 * Connects the repository's lookup to observers: each call to getPartOfSpeechList launches a
 * coroutine in the view model's scope, which collects the repository flow and republishes every
 * state it emits through the read-only response LiveData.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model.DictionaryModel
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.repo.DictionaryRepo
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.sealedclas.DictionaryResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DictionaryVm @Inject constructor(
    private val dictionaryRepository: DictionaryRepo
) : ViewModel() {
    private val _response= MutableLiveData<DictionaryResult<MutableList<DictionaryModel>>>()
    val response:LiveData<DictionaryResult<MutableList<DictionaryModel>>> =_response
    var dictionaryWord=""
    var checkUrdu=false
    private var lookup: Job? = null
    fun getPartOfSpeechList(word:String)
    {
        // Each call cancels the earlier lookup, so an older answer can't post over a newer one.
        lookup?.cancel()
        // The job is stored so the next call can cancel it, and viewModelScope also cancels it
        // when the view model is cleared.
        lookup = viewModelScope.launch {
            dictionaryRepository.getPartOfSpeechList(word).collect{
                // postValue hands each state to the main thread, so if Loading and Success are
                // both posted before it runs, observers see only Success.
                _response.postValue(it)
            }
        }
    }
}

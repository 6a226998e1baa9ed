/*
 * Runs one word lookup as a cold flow of DictionaryResult states; the request is made only when
 * the flow is collected, once per collection.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.repo

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.api.ApiInterface
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model.DictionaryModel
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.sealedclas.DictionaryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DictionaryRepo @Inject constructor(
    val dictionaryApi: ApiInterface
) {
    suspend fun getPartOfSpeechList(word:String): Flow<DictionaryResult<MutableList<DictionaryModel>>> {
        // Any exception from the request is emitted as Failure with a fixed message, and the cause
        // itself is not passed on.
        return flow {
            emit(DictionaryResult.Loading(true))
            val response=dictionaryApi.getPartOfSpeechItems(word)
            // A null body() is still reported as Success, since data is nullable.
            emit(DictionaryResult.Success(response.body()))
        }.catch { emit(DictionaryResult.Failure("No word found")) }
    }
}

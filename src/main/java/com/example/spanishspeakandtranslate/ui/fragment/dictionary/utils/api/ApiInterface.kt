package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.api

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model.DictionaryModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiInterface {
    /**
     * An unknown word answers 404, which leaves the body null.
     */
    @GET("entries/en/{word}")
    suspend fun getPartOfSpeechItems(@Path("word") word: String): Response<MutableList<DictionaryModel>>
}

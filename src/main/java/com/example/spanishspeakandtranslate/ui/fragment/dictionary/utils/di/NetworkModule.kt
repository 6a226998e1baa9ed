/*
 * Supplies Retrofit and the dictionary API to Hilt's singleton component. Retrofit implements the
 * API interface from its annotations, and Gson turns the JSON bodies into the model classes.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.di

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.api.ApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A dictionary.url value must end in a slash, because Retrofit's baseUrl rejects one that does
 * not.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The dictionary service's address is the system property dictionary.url, by default the
     * public service.
     */
    @Provides
    @Singleton
    fun getRetrofitInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun getApiReference(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)
}

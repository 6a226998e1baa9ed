/*
 * Builds a DictionaryRepo around an ApiInterface taken from its provider. get fetches the API from
 * the provider on each call and passes it to newInstance, the only place the constructor runs;
 * code that already holds an ApiInterface can call newInstance directly.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.repo;

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.api.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryRepo_Factory implements Factory<DictionaryRepo> {
  private final Provider<ApiInterface> dictionaryApiProvider;

  public DictionaryRepo_Factory(Provider<ApiInterface> dictionaryApiProvider) {
    this.dictionaryApiProvider = dictionaryApiProvider;
  }

  @Override
  public DictionaryRepo get() {
    return newInstance(dictionaryApiProvider.get());
  }

  public static DictionaryRepo_Factory create(Provider<ApiInterface> dictionaryApiProvider) {
    return new DictionaryRepo_Factory(dictionaryApiProvider);
  }

  public static DictionaryRepo newInstance(ApiInterface dictionaryApi) {
    return new DictionaryRepo(dictionaryApi);
  }
}

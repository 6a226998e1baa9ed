package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.repo;

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.api.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryRepo_Factory implements Factory<DictionaryRepo> {
  private final Provider<ApiInterface> dictionaryAPiProvider;

  public DictionaryRepo_Factory(Provider<ApiInterface> dictionaryAPiProvider) {
    this.dictionaryAPiProvider = dictionaryAPiProvider;
  }

  @Override
  public DictionaryRepo get() {
    // The API is resolved at get() time, not at construction, so this factory can exist before any
    // ApiInterface does.
    return newInstance(dictionaryAPiProvider.get());
  }

  public static DictionaryRepo_Factory create(Provider<ApiInterface> dictionaryAPiProvider) {
    return new DictionaryRepo_Factory(dictionaryAPiProvider);
  }

  /**
   * Lets a caller that already holds an ApiInterface build a repo without a provider.
   */
  public static DictionaryRepo newInstance(ApiInterface dictionaryAPi) {
    return new DictionaryRepo(dictionaryAPi);
  }
}

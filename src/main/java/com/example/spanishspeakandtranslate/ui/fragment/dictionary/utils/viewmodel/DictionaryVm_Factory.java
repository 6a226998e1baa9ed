/*
 * Builds a DictionaryVm around a DictionaryRepo taken from its provider, so when the providers are
 * wired to the factories above, data flows Retrofit to ApiInterface to DictionaryRepo to
 * DictionaryVm.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel;

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.repo.DictionaryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryVm_Factory implements Factory<DictionaryVm> {
  private final Provider<DictionaryRepo> dictionaryRepositoryProvider;

  public DictionaryVm_Factory(Provider<DictionaryRepo> dictionaryRepositoryProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
  }

  @Override
  public DictionaryVm get() {
    // The provider is asked again on each call, so whether several view models share one
    // repository depends on how that provider is scoped.
    return newInstance(dictionaryRepositoryProvider.get());
  }

  public static DictionaryVm_Factory create(
      Provider<DictionaryRepo> dictionaryRepositoryProvider) {
    return new DictionaryVm_Factory(dictionaryRepositoryProvider);
  }

  public static DictionaryVm newInstance(DictionaryRepo dictionaryRepository) {
    return new DictionaryVm(dictionaryRepository);
  }
}

/*
 * Fills the partOfSpeechAdapter field of a DictionaryFragment with a DictionaryAdapter taken from
 * a provider. injectMembers asks the provider once per call and passes the result to the static
 * injectPartOfSpeechAdapter, which does the plain field assignment and can also be called directly
 * with any adapter.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary;

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.adapter.DictionaryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionaryFragment_MembersInjector implements MembersInjector<DictionaryFragment> {
  private final Provider<DictionaryAdapter> partOfSpeechAdapterProvider;

  public DictionaryFragment_MembersInjector(
      Provider<DictionaryAdapter> partOfSpeechAdapterProvider) {
    this.partOfSpeechAdapterProvider = partOfSpeechAdapterProvider;
  }

  public static MembersInjector<DictionaryFragment> create(
      Provider<DictionaryAdapter> partOfSpeechAdapterProvider) {
    return new DictionaryFragment_MembersInjector(partOfSpeechAdapterProvider);
  }

  @Override
  public void injectMembers(DictionaryFragment instance) {
    injectPartOfSpeechAdapter(instance, partOfSpeechAdapterProvider.get());
  }

  public static void injectPartOfSpeechAdapter(DictionaryFragment instance,
      DictionaryAdapter partOfSpeechAdapter) {
    // The field is written directly, with no null check, so whatever the provider or caller passes
    // is stored as given.
    instance.partOfSpeechAdapter = partOfSpeechAdapter;
  }
}

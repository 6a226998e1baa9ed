/*
 * Builds DictionaryAdapter objects through one shared factory kept in a lazily loaded holder
 * class; get and newInstance construct a new adapter on each call.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.adapter;

import dagger.internal.Factory;

public final class DictionaryAdapter_Factory implements Factory<DictionaryAdapter> {
  @Override
  public DictionaryAdapter get() {
    return newInstance();
  }

  public static DictionaryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DictionaryAdapter newInstance() {
    return new DictionaryAdapter();
  }

  private static final class InstanceHolder {
    private static final DictionaryAdapter_Factory INSTANCE = new DictionaryAdapter_Factory();
  }
}

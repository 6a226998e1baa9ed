/*
 * Exposes the DictionaryVm key string from KeyModule as a factory, shared through one holder-held
 * instance. get and provide both return KeyModule.provide's string after a null check that throws
 * if it is ever null.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DictionaryVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DictionaryVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DictionaryVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DictionaryVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new DictionaryVm_HiltModules_KeyModule_ProvideFactory();
  }
}

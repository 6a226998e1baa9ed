/*
 * Registers DictionaryVm with Hilt's view model lookup: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DictionaryVm_HiltModules {
  private DictionaryVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel.DictionaryVm")
    public abstract ViewModel binds(DictionaryVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, so moving or renaming DictionaryVm
      // means both must change together.
      return "com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel.DictionaryVm";
    }
  }
}

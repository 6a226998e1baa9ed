/*
 * Supplies a Retrofit by calling the module's getRetrofitInstance once for each get, with no
 * caching in this class.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitInstanceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_GetRetrofitInstanceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return getRetrofitInstance(module);
  }

  public static NetworkModule_GetRetrofitInstanceFactory create(NetworkModule module) {
    return new NetworkModule_GetRetrofitInstanceFactory(module);
  }

  public static Retrofit getRetrofitInstance(NetworkModule instance) {
    // checkNotNullFromProvides turns a null result from the module into an immediate exception, so
    // null never reaches anything that depends on this Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitInstance());
  }
}

/*
 * Supplies an ApiInterface by passing a Retrofit from its provider to the module's getApiReference
 * method. get pulls one Retrofit per call and delegates to the static getApiReference, which
 * throws if the module returns null instead of passing null on.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.di;

import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetApiReferenceFactory implements Factory<ApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetApiReferenceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // The Retrofit is fetched before the module method runs, so a failure in the provider ends the
    // call before getApiReference is reached.
    return getApiReference(module, retrofitProvider.get());
  }

  public static NetworkModule_GetApiReferenceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetApiReferenceFactory(module, retrofitProvider);
  }

  public static ApiInterface getApiReference(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getApiReference(retrofit));
  }
}

/*
 * Assembles the Retrofit instance by passing a Gson, an OkHttpClient and a URL string to
 * NetworkModule.Companion.providesRetrofit. Its Retrofit type is what the BuzzBoosterApi factory
 * in this package takes. get resolves the three providers in the order gson, client, url. If the
 * module returns null, checkNotNull throws.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Base address string; since it is typed only as String, its content comes from whichever
   * binding supplies it.
   */
  public final Provider<String> urlProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), urlProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, urlProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, String url) {
    Retrofit retrofit = NetworkModule.Companion.providesRetrofit(gson, okHttpClient, url);
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}

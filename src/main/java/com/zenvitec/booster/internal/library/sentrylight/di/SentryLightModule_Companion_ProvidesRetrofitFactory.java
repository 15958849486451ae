/*
 * Builds the Retrofit for the Sentry graph by passing a Gson, an OkHttpClient and the SentryConfig
 * to SentryLightModule.Companion.providesRetrofit, rejecting a null result with checkNotNull.
 * SentryLightComponentBuilder feeds it the component's Gson provider, the Sentry client provider
 * and the config factory. It then wraps this factory in DoubleCheck and hands it to the SentryAPI
 * factory.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * In SentryLightComponentBuilder this is an InstanceFactory around the config given to the
   * builder, so every get returns that same object.
   */
  public final Provider<SentryConfig> configProvider;

  public SentryLightModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SentryConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SentryConfig> configProvider) {
    return new SentryLightModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, configProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, SentryConfig config) {
    Retrofit retrofit = SentryLightModule.Companion.providesRetrofit(gson, okHttpClient, config);
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}

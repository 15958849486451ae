/*
 * Builds the OkHttpClient of the Sentry graph from a single Interceptor through
 * SentryLightModule.Companion, with checkNotNull rejecting a null client. In
 * SentryLightComponentBuilder its input is the DoubleCheck-wrapped header interceptor built from
 * the config. The client provider itself is then passed to the Retrofit factory, so the
 * interceptor and the client form one chain per component.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> interceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesSentryOkHttpClient(interceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesSentryOkHttpClient(Interceptor interceptor) {
    OkHttpClient client = SentryLightModule.Companion.providesSentryOkHttpClient(interceptor);
    Preconditions.checkNotNull(client);
    return client;
  }
}

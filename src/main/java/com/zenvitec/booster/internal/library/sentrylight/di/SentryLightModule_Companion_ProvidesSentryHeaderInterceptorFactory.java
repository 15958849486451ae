/*
 * Makes the Interceptor for the Sentry client from the SentryConfig alone through
 * SentryLightModule.Companion.providesSentryHeaderInterceptor, and throws through checkNotNull if
 * that returns null. SentryLightComponentBuilder gives it the config InstanceFactory and wraps it
 * in DoubleCheck before handing it to the Sentry OkHttpClient factory. As a result, one
 * interceptor is built per component.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<SentryConfig> configProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Interceptor get() {
    return providesSentryHeaderInterceptor(configProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> configProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(configProvider);
  }

  public static Interceptor providesSentryHeaderInterceptor(SentryConfig config) {
    Interceptor interceptor = SentryLightModule.Companion.providesSentryHeaderInterceptor(config);
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }
}

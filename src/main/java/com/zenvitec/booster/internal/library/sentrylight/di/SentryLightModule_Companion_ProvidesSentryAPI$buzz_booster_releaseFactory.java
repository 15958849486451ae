/*
 * Turns the Sentry Retrofit into a SentryAPI through SentryLightModule.Companion. get resolves the
 * Retrofit on each call, and checkNotNull stops a null API from being returned.
 * SentryLightComponentBuilder stores the wrapped result as the component's sentryApiProvider.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory implements Factory<SentryAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryAPI get() {
    // Not cached by itself. The component builder wraps this factory in a DoubleCheck.
    return providesSentryAPI$buzz_booster_release(retrofitProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(retrofitProvider);
  }

  /**
   * Static, so a caller already holding a Retrofit can get the API without creating a factory
   * object.
   */
  public static SentryAPI providesSentryAPI$buzz_booster_release(Retrofit retrofit) {
    SentryAPI api = SentryLightModule.Companion.providesSentryAPI$buzz_booster_release(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }
}

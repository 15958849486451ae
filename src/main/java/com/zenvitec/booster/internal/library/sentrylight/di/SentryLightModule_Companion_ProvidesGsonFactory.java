/*
 * Supplies the Gson that SentryLightComponentBuilder passes to the Sentry Retrofit factory. It
 * takes no inputs, and checkNotNull throws if SentryLightModule.Companion.providesGson returns
 * null.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;


public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    return new SentryLightModule_Companion_ProvidesGsonFactory();
  }

  public static Gson providesGson() {
    Gson gson = SentryLightModule.Companion.providesGson();
    Preconditions.checkNotNull(gson);
    return gson;
  }
}

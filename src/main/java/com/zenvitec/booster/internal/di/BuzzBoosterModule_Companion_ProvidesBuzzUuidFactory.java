/*
 * Produces a string uuid by passing the provided Context to the module companion's
 * providesBuzzUuid and rejecting a null result. Nothing is cached, so each get() calls that method
 * again and any stability of the value across calls comes from the companion method.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  public static String providesBuzzUuid(Context context) {
    String uuid = BuzzBoosterModule.Companion.providesBuzzUuid(context);
    Preconditions.checkNotNullFromProvides(uuid);
    return uuid;
  }
}

/*
 * Supplies SharedPreferences by passing the provided Context to the module companion's
 * providesSharedPreferences and throwing if that returns null. create only stores the context
 * provider, so the Context is requested only when get() runs, and again on every call.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    SharedPreferences preferences = BuzzBoosterModule.Companion.providesSharedPreferences(context);
    // Turns a null from the module method into an immediate failure instead of a later null
    // dereference.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}

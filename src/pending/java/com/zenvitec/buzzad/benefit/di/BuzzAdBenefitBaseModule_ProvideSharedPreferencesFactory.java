/*
 * get() resolves the context and string providers and hands both to the static method. That method
 * delegates to the BuzzAdBenefitBaseModule singleton and rejects a null result. The string is
 * passed straight through as appId, and this class never inspects it.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Opens SharedPreferences for the given app id string through the base module.
 */
public final class BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the appId argument. It is fetched again on every get(), alongside the context.
   */
  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both providers are read on each call, so this class keeps no preferences object. Any reuse
    // comes from scoping around the factory.
    return provideSharedPreferences(contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory(contextProvider, stringProvider);
  }

  /**
   * The module must return non-null preferences, or checkNotNull fails here.
   */
  public static SharedPreferences provideSharedPreferences(Context context, String appId) {
    SharedPreferences preferences = BuzzAdBenefitBaseModule.INSTANCE.provideSharedPreferences(context, appId);
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}

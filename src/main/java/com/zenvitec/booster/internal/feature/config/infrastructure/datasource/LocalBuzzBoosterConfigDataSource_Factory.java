/*
 * Builds LocalBuzzBoosterConfigDataSource objects from a Gson instance and SharedPreferences
 * supplied by two providers. A caller either builds the factory through create and calls get,
 * which pulls values from both providers on every call, or skips the providers and passes ready
 * values to newInstance.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory {
  public final Provider gsonProvider;

  public final Provider preferencesProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider gsonProvider,
      Provider preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    // The providers are raw, so a provider that returns the wrong type fails here with a
    // ClassCastException.
    return newInstance((Gson) gsonProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(
      Provider gsonProvider,
      Provider preferencesProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, preferencesProvider);
  }

  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson,
      SharedPreferences preferences) {
    return new LocalBuzzBoosterConfigDataSource(gson, preferences);
  }
}

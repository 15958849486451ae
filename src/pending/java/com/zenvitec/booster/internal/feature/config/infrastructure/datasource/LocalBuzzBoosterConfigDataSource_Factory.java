package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import Ga.b_2;

import android.content.SharedPreferences;

import com.google.gson.i_2;

import lb.a_2;

/**
 * Factory that builds a new LocalBuzzBoosterConfigDataSource on every get() call from the Gson and
 * SharedPreferences providers.
 */
public final class LocalBuzzBoosterConfigDataSource_Factory implements b_2 {
  public final a_2 gsonProvider;

  public final a_2 preferencesProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(a_2 gsonProvider,
      a_2 preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    // The casts assume the providers were bound to these exact types; a mismatched binding fails
    // here with ClassCastException.
    return newInstance((i_2) gsonProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(
      a_2 gsonProvider,
      a_2 preferencesProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, preferencesProvider);
  }

  public static LocalBuzzBoosterConfigDataSource newInstance(i_2 gson,
      SharedPreferences preferences) {
    return new LocalBuzzBoosterConfigDataSource(gson, preferences);
  }
}

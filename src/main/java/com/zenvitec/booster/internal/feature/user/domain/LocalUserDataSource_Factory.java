/*
 * Builds LocalUserDataSource objects from a SharedPreferences provider. get resolves the
 * preferences on each call and hands them to newInstance, which calls the constructor, so every
 * get returns a new data source.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalUserDataSource_Factory(sharedPreferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences sharedPreferences) {
    return new LocalUserDataSource(sharedPreferences);
  }
}

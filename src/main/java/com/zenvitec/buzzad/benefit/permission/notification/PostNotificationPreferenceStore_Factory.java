/*
 * Builds PostNotificationPreferenceStore objects over a SharedPreferences value taken from a
 * provider. create wraps the provider, and get passes one value to newInstance, which calls the
 * constructor.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  public final Provider<SharedPreferences> preferencesProvider;

  public PostNotificationPreferenceStore_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    // Each call builds a new store, though the preferences it wraps are whatever the provider
    // returns.
    return newInstance(preferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(preferencesProvider);
  }

  public static PostNotificationPreferenceStore newInstance(SharedPreferences preferences) {
    return new PostNotificationPreferenceStore(preferences);
  }
}

/*
 * Builds PostNotificationPermissionHelper objects from three providers: a context, a preference
 * store and a permission object. get pulls one value from each provider, in that order, and passes
 * them to newInstance, which calls the constructor. create only wraps the providers.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

import javax.inject.Provider;

public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PostNotificationPreferenceStore> preferenceStoreProvider;

  public final Provider<BuzzPermission> permissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // Every call constructs a new helper and nothing is cached here, so any sharing of one helper
    // has to come from whatever wraps this factory.
    return newInstance(contextProvider.get(), preferenceStoreProvider.get(), permissionProvider.get());
  }

  public static PostNotificationPermissionHelper_Factory create(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build a helper without providers.
   */
  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }
}

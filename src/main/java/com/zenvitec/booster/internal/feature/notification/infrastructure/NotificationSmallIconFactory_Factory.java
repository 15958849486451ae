/*
 * Builds NotificationSmallIconFactory objects around an Android Context taken from the stored
 * provider. get() resolves the Context once per call and constructs through newInstance, so no
 * instance is shared between calls.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
  public final Provider<Context> contextProvider;

  public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    // Whichever Context the binding yields, whether an application or other Context, is passed on
    // unchanged.
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  public static NotificationSmallIconFactory newInstance(Context context) {
    // Lets callers holding a Context build the icon factory without a provider.
    return new NotificationSmallIconFactory(context);
  }
}

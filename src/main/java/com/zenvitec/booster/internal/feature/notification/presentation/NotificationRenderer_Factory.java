/*
 * Builds NotificationRenderer from a Context and a NotificationSmallIconFactory, each taken from
 * its own provider. get() resolves both and passes them to newInstance, which calls the
 * constructor. Every call yields a new renderer, and the providers are the only state held.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

import javax.inject.Provider;

public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider;

  public NotificationRenderer_Factory(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationSmallIconFactoryProvider = notificationSmallIconFactoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    // The Context is resolved before the icon factory. If the Context provider throws, the icon
    // factory provider is never asked.
    return newInstance(contextProvider.get(), notificationSmallIconFactoryProvider.get());
  }

  public static NotificationRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, notificationSmallIconFactoryProvider);
  }

  public static NotificationRenderer newInstance(Context context,
      NotificationSmallIconFactory notificationSmallIconFactory) {
    // The arguments are passed by position, so they must stay in step with the renderer's
    // constructor order.
    return new NotificationRenderer(context, notificationSmallIconFactory);
  }
}

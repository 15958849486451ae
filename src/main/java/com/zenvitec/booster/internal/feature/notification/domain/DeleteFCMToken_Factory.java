/*
 * Builds a DeleteFCMToken around an FCMService resolved from the stored provider. get() asks the
 * provider once and constructs through newInstance, so each call returns a new object.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFCMToken_Factory implements Factory<DeleteFCMToken> {
  public final Provider<FCMService> fcmServiceProvider;

  public DeleteFCMToken_Factory(Provider<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public DeleteFCMToken get() {
    return newInstance(fcmServiceProvider.get());
  }

  /**
   * Static wrapper around the constructor, for wiring code that only holds the provider.
   */
  public static DeleteFCMToken_Factory create(Provider<FCMService> fcmServiceProvider) {
    return new DeleteFCMToken_Factory(fcmServiceProvider);
  }

  public static DeleteFCMToken newInstance(FCMService fcmService) {
    return new DeleteFCMToken(fcmService);
  }
}

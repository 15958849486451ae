/*
 * Builds a SendFCMToken from an FCMService provider. It has the same shape as the token deletion
 * factory: get() resolves the service once per call and builds a new object through newInstance.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFCMToken_Factory implements Factory<SendFCMToken> {
  public final Provider<FCMService> fcmServiceProvider;

  public SendFCMToken_Factory(Provider<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public SendFCMToken get() {
    return newInstance(fcmServiceProvider.get());
  }

  public static SendFCMToken_Factory create(Provider<FCMService> fcmServiceProvider) {
    return new SendFCMToken_Factory(fcmServiceProvider);
  }

  /**
   * Used directly when an FCMService is already at hand.
   */
  public static SendFCMToken newInstance(FCMService fcmService) {
    return new SendFCMToken(fcmService);
  }
}

/*
 * Builds FCMNotificationHandler instances for Dagger from four providers: the message renderer,
 * the token send and token delete actions, and the activity navigator. create stores the providers
 * while the graph is wired, and each get reads all four and passes them to newInstance, which
 * calls the handler's constructor. The factory holds no other state, so any sharing of these parts
 * across handlers comes from how the providers are bound.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMNotificationHandler_Factory implements Factory<FCMNotificationHandler> {
  private final Provider<MessageRenderer> messageRendererProvider;
  private final Provider<SendFCMToken> sendFCMTokenProvider;
  private final Provider<DeleteFCMToken> deleteFCMTokenProvider;
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public FCMNotificationHandler_Factory(Provider<MessageRenderer> messageRendererProvider, Provider<SendFCMToken> sendFCMTokenProvider, Provider<DeleteFCMToken> deleteFCMTokenProvider, Provider<ActivityNavigator> activityNavigatorProvider) {
    this.messageRendererProvider = messageRendererProvider;
    this.sendFCMTokenProvider = sendFCMTokenProvider;
    this.deleteFCMTokenProvider = deleteFCMTokenProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public FCMNotificationHandler get() {
    // The providers are read in constructor order (renderer, send token, delete token, navigator),
    // and a new handler is built on each call.
    return newInstance(messageRendererProvider.get(), sendFCMTokenProvider.get(), deleteFCMTokenProvider.get(), activityNavigatorProvider.get());
  }

  /**
   * Only stores the providers; none is read until get, so their bindings may still be unresolved
   * at this point.
   */
  public static FCMNotificationHandler_Factory create(Provider<MessageRenderer> messageRendererProvider, Provider<SendFCMToken> sendFCMTokenProvider, Provider<DeleteFCMToken> deleteFCMTokenProvider, Provider<ActivityNavigator> activityNavigatorProvider) {
    return new FCMNotificationHandler_Factory(messageRendererProvider, sendFCMTokenProvider, deleteFCMTokenProvider, activityNavigatorProvider);
  }

  /**
   * Lets a caller that already holds the four parts build a handler without providers; the
   * arguments must stay in the constructor's order.
   */
  public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer, SendFCMToken sendFCMToken, DeleteFCMToken deleteFCMToken, ActivityNavigator activityNavigator) {
    return new FCMNotificationHandler(messageRenderer, sendFCMToken, deleteFCMToken, activityNavigator);
  }
}

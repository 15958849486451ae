/*
 * Populates the eight injected fields of a BuzzBooster instance, one per held provider.
 * injectMembers asks each provider for a value in a fixed order, config fetcher first and token
 * manager last, and passes it to a static setter that assigns the field directly. Those fields
 * therefore cannot be private. Nothing is checked for null, so whatever a provider returns is
 * stored. The static setters let a caller set one field without going through a provider.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

public final class BuzzBooster_MembersInjector implements dagger.MembersInjector<BuzzBooster> {
  public final javax.inject.Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public final javax.inject.Provider<SendEvent> sendEventProvider;

  /**
   * Named for an error tracker but typed SentryLight; its value ends up in
   * BuzzBooster.errorTracker.
   */
  public final javax.inject.Provider<SentryLight> errorTrackerProvider;

  public final javax.inject.Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  public final javax.inject.Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  public final javax.inject.Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final javax.inject.Provider<PageNavigator> pageNavigatorProvider;

  public final javax.inject.Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  /**
   * Only stores the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public BuzzBooster_MembersInjector(
      javax.inject.Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      javax.inject.Provider<SendEvent> sendEventProvider,
      javax.inject.Provider<SentryLight> errorTrackerProvider,
      javax.inject.Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      javax.inject.Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      javax.inject.Provider<LocalUserDataSource> localUserDataSourceProvider,
      javax.inject.Provider<PageNavigator> pageNavigatorProvider,
      javax.inject.Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.sendEventProvider = sendEventProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  /**
   * Every parameter has a distinct provider type, so passing them in the wrong order fails to
   * compile rather than wiring a provider to the wrong field.
   */
  public static dagger.MembersInjector<BuzzBooster> create(
      javax.inject.Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      javax.inject.Provider<SendEvent> sendEventProvider,
      javax.inject.Provider<SentryLight> errorTrackerProvider,
      javax.inject.Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      javax.inject.Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      javax.inject.Provider<LocalUserDataSource> localUserDataSourceProvider,
      javax.inject.Provider<PageNavigator> pageNavigatorProvider,
      javax.inject.Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
  }

  @Override
  public void injectMembers(BuzzBooster instance) {
    // Each provider's get() runs once per call in this order. If one throws, the fields assigned
    // before it keep their new values and the fields after it are left untouched.
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
  }

  /**
   * Each static setter below overwrites one field unconditionally, so calling one after
   * injectMembers replaces the value the provider supplied.
   */
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }

  /**
   * SentryLight is stored under the errorTracker name; the field and parameter names do not match
   * the type name.
   */
  public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectInAppMessageNavigator(BuzzBooster instance,
      InAppMessageNavigator inAppMessageNavigator) {
    instance.inAppMessageNavigator = inAppMessageNavigator;
  }

  public static void injectFcmNotificationHandler(BuzzBooster instance,
      FCMNotificationHandler fcmNotificationHandler) {
    instance.fcmNotificationHandler = fcmNotificationHandler;
  }

  public static void injectLocalUserDataSource(BuzzBooster instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }

  public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  public static void injectAuthorizationTokenManager(BuzzBooster instance,
      AuthorizationTokenManager authorizationTokenManager) {
    instance.authorizationTokenManager = authorizationTokenManager;
  }
}

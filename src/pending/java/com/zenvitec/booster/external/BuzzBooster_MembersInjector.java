package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

/**
 * Fills the eight injectable fields of a BuzzBooster instance. Each provider is read once per
 * injectMembers call.
 */
public final class BuzzBooster_MembersInjector implements injector.MembersInjector<BuzzBooster> {
  public final provider.Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public final provider.Provider<SendEvent> sendEventProvider;

  public final provider.Provider<SentryLight> errorTrackerProvider;

  public final provider.Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  public final provider.Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  public final provider.Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final provider.Provider<PageNavigator> pageNavigatorProvider;

  public final provider.Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public BuzzBooster_MembersInjector(
      provider.Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      provider.Provider<SendEvent> sendEventProvider,
      provider.Provider<SentryLight> errorTrackerProvider,
      provider.Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      provider.Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      provider.Provider<LocalUserDataSource> localUserDataSourceProvider,
      provider.Provider<PageNavigator> pageNavigatorProvider,
      provider.Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.sendEventProvider = sendEventProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  public static injector.MembersInjector<BuzzBooster> create(
      provider.Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      provider.Provider<SendEvent> sendEventProvider,
      provider.Provider<SentryLight> errorTrackerProvider,
      provider.Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      provider.Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      provider.Provider<LocalUserDataSource> localUserDataSourceProvider,
      provider.Provider<PageNavigator> pageNavigatorProvider,
      provider.Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
  }

  /**
   * Runs the fields in declaration order. A provider that throws leaves the earlier fields set and
   * the later ones untouched. Nothing here checks for null values.
   */
  @Override
  public void injectMembers(BuzzBooster instance) {
    // The config fetcher is injected first. It comes first only by the order of the calls, and no
    // setter depends on another.
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    // The token manager is set last. Code in BuzzBooster that reads it during injection would
    // still see the old value.
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
  }

  /**
   * The static setters let callers inject one field without building the whole injector. They
   * assign the value as given, including null.
   */
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }

  /**
   * The field name says error tracker, but the injected type is SentryLight.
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

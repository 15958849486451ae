/*
 * Builds InAppMessageNavigator objects from a skip service, an in-app message fetcher and a
 * configuration fetcher. Each dependency comes from its own stored provider. get() resolves all
 * three providers and passes the values to newInstance, which calls the navigator's constructor.
 * Nothing is cached, so every get() call returns a new navigator. Code that already holds resolved
 * values can call newInstance directly and skip the providers.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

import javax.inject.Provider;

public final class InAppMessageNavigator_Factory implements Factory<InAppMessageNavigator> {
  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<FetchInAppMessages> fetchInAppMessagesProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public InAppMessageNavigator_Factory(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.fetchInAppMessagesProvider = fetchInAppMessagesProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Each provider is asked once per call, in the order the constructor takes them. A provider
    // that throws stops construction, so no partial navigator escapes.
    return newInstance(skipInAppMessageServiceProvider.get(), fetchInAppMessagesProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    // A static twin of the constructor, so wiring code can obtain the factory without naming the
    // class's constructor.
    return new InAppMessageNavigator_Factory(skipInAppMessageServiceProvider, fetchInAppMessagesProvider, fetchBuzzBoosterConfigProvider);
  }

  public static InAppMessageNavigator newInstance(SkipInAppMessageService skipInAppMessageService,
      FetchInAppMessages fetchInAppMessages, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    // The arguments are passed by position, so reordering the navigator's constructor parameters
    // requires the same change here and in get().
    return new InAppMessageNavigator(skipInAppMessageService, fetchInAppMessages, fetchBuzzBoosterConfig);
  }
}

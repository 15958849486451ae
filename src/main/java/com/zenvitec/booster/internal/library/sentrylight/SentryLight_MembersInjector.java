/*
 * Sets the sentryAPI field on an existing SentryLight object. injectMembers takes one SentryAPI
 * from the provider and injectSentryAPI assigns it directly, so the field cannot be private.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  public final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  @Override
  public void injectMembers(SentryLight instance) {
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  /**
   * Static entry point for assigning a SentryAPI that has already been resolved, without needing a
   * provider.
   */
  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    instance.sentryAPI = sentryAPI;
  }
}

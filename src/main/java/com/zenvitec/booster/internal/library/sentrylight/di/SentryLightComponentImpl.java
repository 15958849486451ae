package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

/**
 * The component that SentryLightComponentBuilder fills with the cached providers of the Sentry
 * network graph.
 */
final class SentryLightComponentImpl implements SentryLightComponent {
  Provider gsonProvider;
  Provider configFactory;
  Provider sentryApiProvider;

  @Override
  public void inject(SentryLight sentryLight) {
    SentryLight_MembersInjector.injectSentryAPI(sentryLight, (SentryAPI) sentryApiProvider.get());
  }
}

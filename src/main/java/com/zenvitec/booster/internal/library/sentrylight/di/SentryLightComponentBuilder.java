package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;


import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Builder for the Sentry component. A config must be set before build is called.
 */
public final class SentryLightComponentBuilder implements SentryLightComponent.Builder {
  public SentryConfig config;

  @Override
  public final SentryLightComponent build() {
    // build throws if setSentryConfig was never called, so the graph is never built without a
    // config.
    Preconditions.checkBuilderRequirement(config, SentryConfig.class);
    SentryConfig sentryConfig = config;
    // the component keeps the cached providers of the Sentry network graph
    SentryLightComponentImpl component = new SentryLightComponentImpl();
    // Every factory is wrapped in DoubleCheck, so the Gson, the client, the Retrofit and the
    // API are each created once per component and then shared.
    component.gsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
    // The config enters the graph as a fixed instance, and both the interceptor and Retrofit read
    // it.
    Provider configFactory = InstanceFactory.create(sentryConfig);
    component.configFactory = configFactory;
    // The interceptor is built before the client because the client takes it as input. Both are
    // cached, so all Sentry requests share one client.
    Provider okHttpClientProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(configFactory))));
    // Retrofit needs Gson, the client and the config, and the API needs Retrofit. Only the API
    // provider is stored on the component, so the rest stays internal.
    component.sentryApiProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(DoubleCheck.provider(SentryLightModule_Companion_ProvidesRetrofitFactory.create((Provider) component.gsonProvider,
        okHttpClientProvider, (Provider) component.configFactory))));
    return component;
  }

  @Override
  public final SentryLightComponent.Builder setSentryConfig(SentryConfig config) {
    // Rejects null at once, so a missing config cannot get as far as build.
    Objects.requireNonNull(config);
    this.config = config;
    return this;
  }
}

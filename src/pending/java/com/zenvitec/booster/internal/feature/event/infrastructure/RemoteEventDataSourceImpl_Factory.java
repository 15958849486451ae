package com.zenvitec.booster.internal.feature.event.infrastructure;

import Ga.b_2;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import lb.a_2;

/**
 * Factory that builds a new RemoteEventDataSourceImpl from the API, the base URL and the app id.
 */
public final class RemoteEventDataSourceImpl_Factory implements b_2 {
  public final a_2 apiProvider;

  public final a_2 baseUrlProvider;

  public final a_2 appIdProvider;

  public RemoteEventDataSourceImpl_Factory(a_2 apiProvider,
      a_2 baseUrlProvider, a_2 appIdProvider) {
    this.apiProvider = apiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    // Base URL and app id are both Strings, so if their providers are swapped it still compiles
    // and fails only when run.
    return newInstance((BuzzBoosterApi) apiProvider.get(), (String) baseUrlProvider.get(), (String) appIdProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(a_2 apiProvider,
      a_2 baseUrlProvider, a_2 appIdProvider) {
    return new RemoteEventDataSourceImpl_Factory(apiProvider, baseUrlProvider, appIdProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi api, String baseUrl,
      String appId) {
    return new RemoteEventDataSourceImpl(api, baseUrl, appId);
  }
}

/*
 * Builds RemoteEventDataSourceImpl objects from a BuzzBoosterApi and two strings, a base URL and
 * an app id, each taken from its own provider. get resolves the three providers on each call and
 * forwards the values to newInstance in constructor order.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteEventDataSourceImpl_Factory implements Factory {
  public final Provider apiProvider;

  public final Provider baseUrlProvider;

  public final Provider appIdProvider;

  public RemoteEventDataSourceImpl_Factory(Provider apiProvider,
      Provider baseUrlProvider, Provider appIdProvider) {
    this.apiProvider = apiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    // baseUrl and appId are both plain strings, so providers passed in swapped order would compile
    // and run while placing the values in each other's parameters.
    return newInstance((BuzzBoosterApi) apiProvider.get(), (String) baseUrlProvider.get(), (String) appIdProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(Provider apiProvider,
      Provider baseUrlProvider, Provider appIdProvider) {
    return new RemoteEventDataSourceImpl_Factory(apiProvider, baseUrlProvider, appIdProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi api, String baseUrl,
      String appId) {
    return new RemoteEventDataSourceImpl(api, baseUrl, appId);
  }
}

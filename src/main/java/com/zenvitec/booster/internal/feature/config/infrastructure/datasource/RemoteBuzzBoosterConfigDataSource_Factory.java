/*
 * Builds RemoteBuzzBoosterConfigDataSource objects from a base URL string and a BuzzBoosterApi,
 * each taken from its own provider. get asks each provider once per call and hands the results to
 * newInstance, which can also be called directly when both values are already at hand.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory {
  public final Provider baseUrlProvider;

  public final Provider apiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider baseUrlProvider,
      Provider apiProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    // Argument order matters: baseUrl comes first, then the api.
    return newInstance((String) baseUrlProvider.get(), (BuzzBoosterApi) apiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(
      Provider baseUrlProvider, Provider apiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(baseUrlProvider, apiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String baseUrl, BuzzBoosterApi api) {
    return new RemoteBuzzBoosterConfigDataSource(baseUrl, api);
  }
}

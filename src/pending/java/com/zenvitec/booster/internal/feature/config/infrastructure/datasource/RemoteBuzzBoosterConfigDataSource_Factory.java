package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import Ga.b_2;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import lb.a_2;

/**
 * Factory that builds a new RemoteBuzzBoosterConfigDataSource on every get() call.
 */
public final class RemoteBuzzBoosterConfigDataSource_Factory implements b_2 {
  public final a_2 baseUrlProvider;

  public final a_2 apiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(a_2 baseUrlProvider,
      a_2 apiProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    // The base URL provider must yield a String and the API provider a BuzzBoosterApi, or the
    // casts throw.
    return newInstance((String) baseUrlProvider.get(), (BuzzBoosterApi) apiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(
      a_2 baseUrlProvider, a_2 apiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(baseUrlProvider, apiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String baseUrl, BuzzBoosterApi api) {
    return new RemoteBuzzBoosterConfigDataSource(baseUrl, api);
  }
}

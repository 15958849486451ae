/*
 * Provides PriorityContentDataSourceRetrofit instances. create stores a PriorityContentApi
 * provider without reading it, and get reads it and then builds the data source through
 * newInstance.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import di.Factory;

import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;

import javax.inject.Provider;

public final class PriorityContentDataSourceRetrofit_Factory implements Factory<PriorityContentDataSourceRetrofit> {
  public final Provider<PriorityContentApi> apiProvider;

  public PriorityContentDataSourceRetrofit_Factory(Provider<PriorityContentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PriorityContentDataSourceRetrofit get() {
    // Each call constructs a new data source; whether the api is reused depends on the provider,
    // not on this class.
    return newInstance(apiProvider.get());
  }

  public static PriorityContentDataSourceRetrofit_Factory create(
      Provider<PriorityContentApi> apiProvider) {
    return new PriorityContentDataSourceRetrofit_Factory(apiProvider);
  }

  public static PriorityContentDataSourceRetrofit newInstance(PriorityContentApi api) {
    return new PriorityContentDataSourceRetrofit(api);
  }
}

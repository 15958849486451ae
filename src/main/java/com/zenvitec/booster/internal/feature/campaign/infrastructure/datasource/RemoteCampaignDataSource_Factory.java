/*
 * Builds RemoteCampaignDataSource objects from a BuzzBoosterApi provider and a String provider.
 * Both are resolved on each get() and handed to the constructor as api, then endpoint.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> endpointProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> endpointProvider) {
    this.apiProvider = apiProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    return newInstance(apiProvider.get(), endpointProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> endpointProvider) {
    return new RemoteCampaignDataSource_Factory(apiProvider, endpointProvider);
  }

  /**
   * Takes ready values instead of providers. The String goes into the constructor's second slot,
   * so another String-typed value placed there would still compile but would be passed on as the
   * endpoint.
   */
  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi api, String endpoint) {
    return new RemoteCampaignDataSource(api, endpoint);
  }
}

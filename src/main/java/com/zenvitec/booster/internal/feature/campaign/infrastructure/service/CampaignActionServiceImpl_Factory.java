/*
 * Produces CampaignActionServiceImpl instances from a single BuzzBoosterApi provider. create()
 * wraps the provider, and each get() resolves it and builds a new service through newInstance().
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class CampaignActionServiceImpl_Factory implements Factory<CampaignActionServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public CampaignActionServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CampaignActionServiceImpl get() {
    // The API object is fetched only when a service is requested, not when the factory is created.
    return newInstance(apiProvider.get());
  }

  public static CampaignActionServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider) {
    return new CampaignActionServiceImpl_Factory(apiProvider);
  }

  public static CampaignActionServiceImpl newInstance(BuzzBoosterApi api) {
    return new CampaignActionServiceImpl(api);
  }
}

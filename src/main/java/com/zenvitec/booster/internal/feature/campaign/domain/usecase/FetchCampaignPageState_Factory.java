/*
 * Supplies FetchCampaignPageState use cases: get reads a CampaignRepository from
 * repositoryProvider, and newInstance wraps it in a new FetchCampaignPageState.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class FetchCampaignPageState_Factory implements Factory<FetchCampaignPageState> {
  /**
   * Only the provider is stored, so the repository is resolved when get runs rather than when this
   * factory is created, and again on each call.
   */
  public final Provider<CampaignRepository> repositoryProvider;

  public FetchCampaignPageState_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCampaignPageState get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchCampaignPageState_Factory create(
      Provider<CampaignRepository> repositoryProvider) {
    return new FetchCampaignPageState_Factory(repositoryProvider);
  }

  public static FetchCampaignPageState newInstance(CampaignRepository repository) {
    return new FetchCampaignPageState(repository);
  }
}

/*
 * Builds FetchCampaign use cases from a CampaignRepository: get resolves the repository through
 * repositoryProvider, and newInstance calls the FetchCampaign constructor with it.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class FetchCampaign_Factory implements Factory<FetchCampaign> {
  public final Provider<CampaignRepository> repositoryProvider;

  public FetchCampaign_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCampaign get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchCampaign_Factory create(Provider<CampaignRepository> repositoryProvider) {
    return new FetchCampaign_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider so callers can pass a repository they already hold, and the use case is
   * always newly constructed.
   */
  public static FetchCampaign newInstance(CampaignRepository repository) {
    return new FetchCampaign(repository);
  }
}

/*
 * Builds CampaignViewModelFactory objects from six providers: FetchCampaign,
 * FetchBuzzBoosterConfig, CampaignActionService, a String, UpdateCampaignPageState and
 * FetchCampaignPageState. get() resolves all six in that order and passes them by position through
 * newInstance() to the constructor. The role of the String provider shows only at newInstance(),
 * where its value becomes the userId argument.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  public final Provider<FetchCampaign> fetchCampaignProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchConfigProvider;

  public final Provider<CampaignActionService> actionServiceProvider;

  /**
   * Yields the value that newInstance() receives as userId. The field name does not say so, so
   * keep this link in mind when changing which String is bound here.
   */
  public final Provider<String> stringProvider;

  public final Provider<UpdateCampaignPageState> updatePageStateProvider;

  public final Provider<FetchCampaignPageState> fetchPageStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchConfigProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updatePageStateProvider,
      Provider<FetchCampaignPageState> fetchPageStateProvider) {
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.fetchConfigProvider = fetchConfigProvider;
    this.actionServiceProvider = actionServiceProvider;
    this.stringProvider = stringProvider;
    this.updatePageStateProvider = updatePageStateProvider;
    this.fetchPageStateProvider = fetchPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // The argument order here must match newInstance()'s parameter list exactly. The use-case and
    // service arguments all have distinct types, so swapping two of them would not compile. The
    // single String has no such guard, and any String-typed value placed in its slot would be
    // accepted as userId.
    return newInstance(fetchCampaignProvider.get(), fetchConfigProvider.get(), actionServiceProvider.get(), stringProvider.get(), updatePageStateProvider.get(), fetchPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchConfigProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updatePageStateProvider,
      Provider<FetchCampaignPageState> fetchPageStateProvider) {
    return new CampaignViewModelFactory_Factory(fetchCampaignProvider, fetchConfigProvider, actionServiceProvider, stringProvider, updatePageStateProvider, fetchPageStateProvider);
  }

  /**
   * Builds directly from resolved values, so tests or manual wiring can pass a fixed userId
   * without a provider.
   */
  public static CampaignViewModelFactory newInstance(FetchCampaign fetchCampaign,
      FetchBuzzBoosterConfig fetchConfig, CampaignActionService actionService, String userId,
      UpdateCampaignPageState updateCampaignPageState,
      FetchCampaignPageState fetchCampaignPageState) {
    return new CampaignViewModelFactory(fetchCampaign, fetchConfig, actionService, userId, updateCampaignPageState, fetchCampaignPageState);
  }
}

/*
 * Builds ReferralViewModelFactory objects for Dagger from five providers: three campaign use
 * cases, a brand color theme fetcher and a String. get draws one value from each provider and
 * hands them to newInstance, which calls the constructor. create and newInstance let callers build
 * this factory, or the object itself, without going through get.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  public final Provider<FetchCampaign> fetchCampaignProvider;

  public final Provider<VerifyReferral> verifyReferralProvider;

  public final Provider<AuthorizeReferral> authorizeReferralProvider;

  /**
   * Supplies the String that newInstance receives as referralCampaignId. It is typed only as
   * String, so which value it yields is decided by whatever binding creates this provider.
   */
  public final Provider<String> stringProvider;

  public ReferralViewModelFactory_Factory(
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<VerifyReferral> verifyReferralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider,
      Provider<String> stringProvider) {
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.verifyReferralProvider = verifyReferralProvider;
    this.authorizeReferralProvider = authorizeReferralProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call asks all five providers again and builds a new ReferralViewModelFactory, so this
   * class caches nothing. The arguments are passed in the constructor's parameter order, with the
   * String last.
   */
  @Override
  public ReferralViewModelFactory get() {
    return newInstance(fetchBrandColorThemeProvider.get(), fetchCampaignProvider.get(), verifyReferralProvider.get(), authorizeReferralProvider.get(), stringProvider.get());
  }

  public static ReferralViewModelFactory_Factory create(
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<VerifyReferral> verifyReferralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider,
      Provider<String> stringProvider) {
    return new ReferralViewModelFactory_Factory(fetchBrandColorThemeProvider, fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, stringProvider);
  }

  public static ReferralViewModelFactory newInstance(FetchBrandColorTheme fetchBrandColorTheme,
      FetchCampaign fetchCampaign, VerifyReferral verifyReferral, AuthorizeReferral authorizeReferral,
      String referralCampaignId) {
    return new ReferralViewModelFactory(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, referralCampaignId);
  }
}

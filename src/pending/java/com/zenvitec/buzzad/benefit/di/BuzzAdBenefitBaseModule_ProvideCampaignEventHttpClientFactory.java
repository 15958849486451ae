/*
 * get() first resolves the Retrofit provider and then passes that instance to the static method.
 * The static method asks the BuzzAdBenefitBaseModule singleton for the API and null-checks it.
 * Code that already holds a Retrofit can call the static method directly, without a factory
 * instance.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the campaign event API built from the injected Retrofit instance.
 */
public final class BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory implements Factory<CampaignEventServiceApi> {
  /**
   * Read on each get(). Whether callers share one Retrofit depends on how this provider is scoped,
   * not on this class.
   */
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignEventServiceApi get() {
    return provideCampaignEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Nothing is resolved here. The Retrofit is requested only later, when get() runs.
    return new BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(retrofitProvider);
  }

  /**
   * checkNotNull stops a null api from the module before anything else receives it.
   */
  public static CampaignEventServiceApi provideCampaignEventHttpClient(Retrofit retrofit) {
    CampaignEventServiceApi api = BuzzAdBenefitBaseModule.INSTANCE.provideCampaignEventHttpClient(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }
}

/*
 * get() pulls a Retrofit from the provider and passes it to the static method. That method asks
 * the BuzzAdBenefitModule singleton for the reward API and null-checks the result. The base-module
 * factory of the same name follows this path against a different module object.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Same role as the base module's reward client factory, but it calls BuzzAdBenefitModule instead.
 */
public final class BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRewardServiceApi get() {
    return provideBaseRewardHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
  }

  /**
   * A null api from this module is rejected.
   */
  public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
    // The API comes from BuzzAdBenefitModule.INSTANCE, not the base module. Changing one module's
    // provider method does not change what this factory returns.
    BaseRewardServiceApi api = BuzzAdBenefitModule.INSTANCE.provideBaseRewardHttpClient(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }
}

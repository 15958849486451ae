/*
 * Supplies the priority-content API by taking a Retrofit instance from its provider on each get
 * and asking BuzzAdBenefitModule.INSTANCE to build the API from it. The built api goes through
 * Y3_2.b before it is returned.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;

import app.support2.Y3_2;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory implements Ga.b_2<PriorityContentApi> {
  public final lb.a_2<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory(
      lb.a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriorityContentApi get() {
    return providePriorityContentHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory create(
      lb.a_2<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit instance, bypassing the provider field.
   */
  public static PriorityContentApi providePriorityContentHttpClient(Retrofit retrofit) {
    PriorityContentApi api = BuzzAdBenefitModule.INSTANCE.providePriorityContentHttpClient(retrofit);
    Y3_2.b(api);
    return api;
  }
}

/*
 * A call to get() fetches a Retrofit from the provider and forwards it to the static method. That
 * method obtains the API from the BuzzAdBenefitBaseModule singleton and throws if the result is
 * null.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the video event API built from the injected Retrofit instance.
 */
public final class BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory implements Factory<VideoEventServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    // Only the provider is kept. No Retrofit is built or requested in the constructor.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoEventServiceApi get() {
    return provideVideoEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(retrofitProvider);
  }

  /**
   * A null api from the module is rejected before injection.
   */
  public static VideoEventServiceApi provideVideoEventHttpClient(Retrofit retrofit) {
    VideoEventServiceApi api = BuzzAdBenefitBaseModule.INSTANCE.provideVideoEventHttpClient(retrofit);
    // Stops a null API here, so the failure surfaces when the dependency is resolved rather than
    // later in a caller.
    Preconditions.checkNotNull(api);
    return api;
  }
}

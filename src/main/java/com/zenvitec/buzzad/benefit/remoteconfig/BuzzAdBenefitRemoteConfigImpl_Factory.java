/*
 * Dagger factory that builds a BuzzAdBenefitRemoteConfigImpl from a Context, an app id string and
 * a Retrofit instance. Each dependency comes from its own provider, and get resolves all three and
 * passes them to newInstance, which calls the constructor. Every get call therefore produces a new
 * config object.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitRemoteConfigImpl_Factory implements Factory<BuzzAdBenefitRemoteConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitRemoteConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitRemoteConfigImpl get() {
    // Java evaluates arguments left to right, so providers run in the order context, app id,
    // Retrofit; if one throws, the later ones are never called.
    return newInstance(contextProvider.get(), appIdProvider.get(), retrofitProvider.get());
  }

  public static BuzzAdBenefitRemoteConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitRemoteConfigImpl_Factory(contextProvider, appIdProvider, retrofitProvider);
  }

  /**
   * Argument order must match the constructor: context, app id, then Retrofit.
   */
  public static BuzzAdBenefitRemoteConfigImpl newInstance(Context context, String appId,
      Retrofit retrofit) {
    return new BuzzAdBenefitRemoteConfigImpl(context, appId, retrofit);
  }
}

/*
 * Dagger factory that builds a PrivacyPolicyRemoteDataSource from a Retrofit instance. get
 * resolves the provider and passes the result to newInstance, which calls the constructor, so
 * every get call yields a new data source.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrivacyPolicyRemoteDataSource_Factory implements Factory<PrivacyPolicyRemoteDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public PrivacyPolicyRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacyPolicyRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }

  public static PrivacyPolicyRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrivacyPolicyRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Construction path that skips the provider, used by get with an already resolved Retrofit.
   */
  public static PrivacyPolicyRemoteDataSource newInstance(Retrofit retrofit) {
    return new PrivacyPolicyRemoteDataSource(retrofit);
  }
}

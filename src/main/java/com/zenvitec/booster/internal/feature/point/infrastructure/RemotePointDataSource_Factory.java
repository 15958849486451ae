/*
 * Builds RemotePointDataSource instances for Dagger from two providers, the booster API and a
 * plain String. Each get reads both providers and passes the values to newInstance, and create
 * wraps the pair in a new factory without reading them.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePointDataSource_Factory implements Factory<RemotePointDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;
  private final Provider<String> appKeyProvider;

  public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemotePointDataSource get() {
    // The API provider is read first, then the string; both are read on every call, so each data
    // source gets whatever they return at that moment.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemotePointDataSource_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new RemotePointDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemotePointDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new RemotePointDataSource(buzzBoosterApi, appKey);
  }
}

/*
 * Builds MyRewardsServiceImpl instances for Dagger from a BuzzBoosterApi provider and a String
 * provider. create only stores the two providers, and each get reads both and builds a new service
 * through newInstance.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardsServiceImpl_Factory implements Factory<MyRewardsServiceImpl> {
  private final Provider<BuzzBoosterApi> boosterApiProvider;
  private final Provider<String> appKeyProvider;

  public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> boosterApiProvider, Provider<String> appKeyProvider) {
    this.boosterApiProvider = boosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public MyRewardsServiceImpl get() {
    // Each call reads both providers again, so the service's scope comes from their bindings and
    // not from this factory.
    return newInstance(boosterApiProvider.get(), appKeyProvider.get());
  }

  public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> boosterApiProvider, Provider<String> appKeyProvider) {
    return new MyRewardsServiceImpl_Factory(boosterApiProvider, appKeyProvider);
  }

  public static MyRewardsServiceImpl newInstance(BuzzBoosterApi boosterApi, String appKey) {
    return new MyRewardsServiceImpl(boosterApi, appKey);
  }
}

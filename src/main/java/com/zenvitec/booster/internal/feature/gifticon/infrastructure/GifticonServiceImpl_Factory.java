/*
 * Dagger factory that builds a GifticonServiceImpl from three providers: the API, the gifticon
 * mapper and the app key string. get() resolves each provider and constructs a service. create
 * only wraps the providers, while newInstance takes values that are already resolved.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifticonServiceImpl_Factory implements Factory<GifticonServiceImpl> {
  private final Provider<BuzzBoosterApi> boosterApiProvider;
  private final Provider<GifticonMapper> gifticonMapperProvider;
  private final Provider<String> appKeyProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> boosterApiProvider, Provider<GifticonMapper> gifticonMapperProvider, Provider<String> appKeyProvider) {
    this.boosterApiProvider = boosterApiProvider;
    this.gifticonMapperProvider = gifticonMapperProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    // Builds a new service on every call. Whether its dependencies are shared depends on the
    // scopes of the providers passed in.
    return newInstance(boosterApiProvider.get(), gifticonMapperProvider.get(), appKeyProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> boosterApiProvider, Provider<GifticonMapper> gifticonMapperProvider, Provider<String> appKeyProvider) {
    return new GifticonServiceImpl_Factory(boosterApiProvider, gifticonMapperProvider, appKeyProvider);
  }

  /**
   * Passes the arguments in the constructor's order: API, mapper, app key.
   */
  public static GifticonServiceImpl newInstance(BuzzBoosterApi boosterApi, GifticonMapper gifticonMapper, String appKey) {
    return new GifticonServiceImpl(boosterApi, gifticonMapper, appKey);
  }
}

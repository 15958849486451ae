/*
 * Supplies BannerRepositoryImpl instances: get resolves a BuzzBoosterApi and a String from its two
 * providers and passes them, in that order, to newInstance, which calls the constructor.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * Supplies the String passed as the constructor's second argument, after the api.
   */
  public final Provider<String> stringProvider;

  public BannerRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new BannerRepositoryImpl_Factory(apiProvider, stringProvider);
  }

  /**
   * Lets a caller build the repository from values it already holds, without going through
   * providers.
   */
  public static BannerRepositoryImpl newInstance(BuzzBoosterApi api, String s) {
    return new BannerRepositoryImpl(api, s);
  }
}

/*
 * Builds BannerViewModelFactory objects: get resolves a FetchBanners use case, a String and a
 * FetchBuzzBoosterConfig use case from three providers and forwards them to newInstance. Each call
 * to get resolves all three providers again and returns a new object, because nothing is cached
 * here.
 */
package com.zenvitec.booster.internal.feature.banner.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class BannerViewModelFactory_Factory implements Factory<BannerViewModelFactory> {
  public final Provider<FetchBanners> bannersProvider;

  public final Provider<String> stringProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public BannerViewModelFactory_Factory(Provider<FetchBanners> bannersProvider,
      Provider<String> stringProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    this.bannersProvider = bannersProvider;
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerViewModelFactory get() {
    // Arguments follow the constructor's order, which is banners, then the String, then config.
    return newInstance(bannersProvider.get(), stringProvider.get(), configProvider.get());
  }

  public static BannerViewModelFactory_Factory create(Provider<FetchBanners> bannersProvider,
      Provider<String> stringProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    return new BannerViewModelFactory_Factory(bannersProvider, stringProvider, configProvider);
  }

  /**
   * Can be called without providers when all three dependencies are already at hand.
   */
  public static BannerViewModelFactory newInstance(FetchBanners banners, String s,
      FetchBuzzBoosterConfig configUseCase) {
    return new BannerViewModelFactory(banners, s, configUseCase);
  }
}

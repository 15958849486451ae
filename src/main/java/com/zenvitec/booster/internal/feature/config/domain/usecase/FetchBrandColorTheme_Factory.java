/*
 * Creates FetchBrandColorTheme use cases for Dagger. get asks the held provider for a
 * FetchBuzzBoosterConfig and passes it to newInstance, which calls the constructor.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public FetchBrandColorTheme_Factory(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  /**
   * Builds a new use case on each call. This class keeps no instance between calls.
   */
  @Override
  public FetchBrandColorTheme get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static FetchBrandColorTheme_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new FetchBrandColorTheme_Factory(fetchBuzzBoosterConfigProvider);
  }

  public static FetchBrandColorTheme newInstance(
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new FetchBrandColorTheme(fetchBuzzBoosterConfig);
  }
}

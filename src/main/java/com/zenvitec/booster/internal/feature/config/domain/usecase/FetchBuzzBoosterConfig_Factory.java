/*
 * Creates FetchBuzzBoosterConfig use cases for Dagger from a BuzzBoosterConfigRepository provider.
 * get fetches a repository and passes it to newInstance, which calls the constructor. create only
 * wraps the provider and builds nothing until get is called.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBuzzBoosterConfig_Factory implements Factory<FetchBuzzBoosterConfig> {
  public final Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider;

  public FetchBuzzBoosterConfig_Factory(
      Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider) {
    this.buzzBoosterConfigRepositoryProvider = buzzBoosterConfigRepositoryProvider;
  }

  @Override
  public FetchBuzzBoosterConfig get() {
    return newInstance(buzzBoosterConfigRepositoryProvider.get());
  }

  public static FetchBuzzBoosterConfig_Factory create(
      Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider) {
    return new FetchBuzzBoosterConfig_Factory(buzzBoosterConfigRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from a repository already in hand, without a provider or
   * factory object.
   */
  public static FetchBuzzBoosterConfig newInstance(
      BuzzBoosterConfigRepository buzzBoosterConfigRepository) {
    return new FetchBuzzBoosterConfig(buzzBoosterConfigRepository);
  }
}

/*
 * Builds FetchBanners objects for Dagger's dependency graph: get pulls a BannerRepository from the
 * stored provider and hands it to newInstance, which calls the FetchBanners constructor.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository;

import javax.inject.Provider;

public final class FetchBanners_Factory implements Factory<FetchBanners> {
  public final Provider<BannerRepository> repositoryProvider;

  public FetchBanners_Factory(Provider<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBanners get() {
    // Each call makes a new FetchBanners, and repositoryProvider.get() decides whether the
    // repository is fresh or shared.
    return newInstance(repositoryProvider.get());
  }

  public static FetchBanners_Factory create(Provider<BannerRepository> repositoryProvider) {
    return new FetchBanners_Factory(repositoryProvider);
  }

  public static FetchBanners newInstance(BannerRepository repository) {
    return new FetchBanners(repository);
  }
}

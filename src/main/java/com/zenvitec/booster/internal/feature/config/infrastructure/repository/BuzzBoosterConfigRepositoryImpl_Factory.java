/*
 * Assembles BuzzBoosterConfigRepositoryImpl from a local and a remote config data source. create
 * wraps the two providers in a factory. get resolves them in order, local first, casts them to
 * their concrete classes and passes them to newInstance, which calls the constructor. Whether the
 * data sources are shared is decided by the providers, not here.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

import javax.inject.Provider;

public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory {
  public final Provider localDataSourceProvider;

  public final Provider remoteDataSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(
      Provider localDataSourceProvider,
      Provider remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    // Both casts go unchecked at compile time because the providers are raw, so passing the two
    // providers to create in swapped order fails here at run time.
    return newInstance((LocalBuzzBoosterConfigDataSource) localDataSourceProvider.get(),
        (RemoteBuzzBoosterConfigDataSource) remoteDataSourceProvider.get());
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(
      Provider localDataSourceProvider,
      Provider remoteDataSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static BuzzBoosterConfigRepositoryImpl newInstance(
      LocalBuzzBoosterConfigDataSource localDataSource,
      RemoteBuzzBoosterConfigDataSource remoteDataSource) {
    return new BuzzBoosterConfigRepositoryImpl(localDataSource, remoteDataSource);
  }
}

package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import Ga.b_2;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

import lb.a_2;

/**
 * Factory that builds a new BuzzBoosterConfigRepositoryImpl from a local and a remote config data
 * source.
 */
public final class BuzzBoosterConfigRepositoryImpl_Factory implements b_2 {
  public final a_2 localDataSourceProvider;

  public final a_2 remoteDataSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(
      a_2 localDataSourceProvider,
      a_2 remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    // Both sources are resolved on each call, so the repository receives whatever instances those
    // providers hand out, shared or fresh.
    return newInstance((LocalBuzzBoosterConfigDataSource) localDataSourceProvider.get(),
        (RemoteBuzzBoosterConfigDataSource) remoteDataSourceProvider.get());
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(
      a_2 localDataSourceProvider,
      a_2 remoteDataSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Takes the local source first and the remote second, matching the constructor's parameter
   * order.
   */
  public static BuzzBoosterConfigRepositoryImpl newInstance(
      LocalBuzzBoosterConfigDataSource localDataSource,
      RemoteBuzzBoosterConfigDataSource remoteDataSource) {
    return new BuzzBoosterConfigRepositoryImpl(localDataSource, remoteDataSource);
  }
}

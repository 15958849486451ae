/*
 * Builds BIEventRepositoryImpl directly through its constructor, taking a RemoteEventDataSource
 * and a LocalEventDataSource from two providers. Unlike the module-based repository factory, it
 * returns the concrete type and has no null check, because a constructor call cannot yield null.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import javax.inject.Provider;

public final class BIEventRepositoryImpl_Factory implements Factory<BIEventRepositoryImpl> {
  public final Provider<RemoteEventDataSource> remoteDataSourceProvider;

  public final Provider<LocalEventDataSource> localDataSourceProvider;

  public BIEventRepositoryImpl_Factory(Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BIEventRepositoryImpl get() {
    // Remote comes first, then local, matching the constructor's parameter order, and each get
    // call builds a separate repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BIEventRepositoryImpl_Factory create(
      Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider) {
    return new BIEventRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static entry point for building the repository from data sources already in hand.
   */
  public static BIEventRepositoryImpl newInstance(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource) {
    return new BIEventRepositoryImpl(remoteDataSource, localDataSource);
  }
}

/*
 * Builds PointRepositoryImpl instances for Dagger. Each get asks the held RemotePointDataSource
 * provider for a data source and hands it to newInstance, and create wraps a provider in a new
 * factory.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory<PointRepositoryImpl> {
  private final Provider<RemotePointDataSource> remotePointDataSourceProvider;

  public PointRepositoryImpl_Factory(Provider<RemotePointDataSource> remotePointDataSourceProvider) {
    this.remotePointDataSourceProvider = remotePointDataSourceProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one data source
    // depends on how that provider is bound.
    return newInstance(remotePointDataSourceProvider.get());
  }

  public static PointRepositoryImpl_Factory create(Provider<RemotePointDataSource> remotePointDataSourceProvider) {
    return new PointRepositoryImpl_Factory(remotePointDataSourceProvider);
  }

  public static PointRepositoryImpl newInstance(RemotePointDataSource remotePointDataSource) {
    return new PointRepositoryImpl(remotePointDataSource);
  }
}

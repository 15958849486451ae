/*
 * Provides PriorityContentRepositoryImpl instances through the di.Factory interface. create keeps
 * a provider of the data source, and each get call asks it for a PriorityContentDataSource and
 * passes that to newInstance.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import di.Factory;

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource;

import javax.inject.Provider;

public final class PriorityContentRepositoryImpl_Factory implements Factory<PriorityContentRepositoryImpl> {
  public final Provider<PriorityContentDataSource> dataSourceProvider;

  public PriorityContentRepositoryImpl_Factory(
      Provider<PriorityContentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PriorityContentRepositoryImpl get() {
    // A new repository is built on each call; any sharing of the data source comes from the
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static PriorityContentRepositoryImpl_Factory create(
      Provider<PriorityContentDataSource> dataSourceProvider) {
    return new PriorityContentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PriorityContentRepositoryImpl newInstance(PriorityContentDataSource dataSource) {
    return new PriorityContentRepositoryImpl(dataSource);
  }
}

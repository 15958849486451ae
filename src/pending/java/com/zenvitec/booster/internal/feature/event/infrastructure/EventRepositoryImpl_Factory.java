/*
 * Builds EventRepositoryImpl from a remote and a local event data source plus two c_2 values, held
 * in the dispatcherProvider and fallbackDispatcherProvider fields. create stores the four
 * providers, get resolves them in declaration order, and newInstance passes them to the
 * constructor unchanged.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import zb.c_2;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory {
  public final Provider remoteDataSourceProvider;

  public final Provider localDataSourceProvider;

  public final Provider dispatcherProvider;

  public final Provider fallbackDispatcherProvider;

  public EventRepositoryImpl_Factory(Provider remoteDataSourceProvider,
      Provider localDataSourceProvider,
      Provider dispatcherProvider, Provider fallbackDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fallbackDispatcherProvider = fallbackDispatcherProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Both c_2 arguments have the same type, so only their position tells them apart: the value
    // from dispatcherProvider goes third and the one from fallbackDispatcherProvider goes fourth.
    // Swapping those two providers would still compile and run.
    return newInstance((RemoteEventDataSource) remoteDataSourceProvider.get(), (LocalEventDataSource) localDataSourceProvider.get(), (c_2) dispatcherProvider.get(), (c_2) fallbackDispatcherProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider,
      Provider dispatcherProvider, Provider fallbackDispatcherProvider) {
    return new EventRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, dispatcherProvider, fallbackDispatcherProvider);
  }

  public static EventRepositoryImpl newInstance(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource, c_2 dispatcher,
      c_2 fallbackDispatcher) {
    return new EventRepositoryImpl(remoteDataSource, localDataSource, dispatcher, fallbackDispatcher);
  }
}

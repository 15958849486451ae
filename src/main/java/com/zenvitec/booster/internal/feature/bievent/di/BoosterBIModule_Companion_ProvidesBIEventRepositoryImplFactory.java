/*
 * Provides an EventRepository for the BI event feature: get resolves a RemoteEventDataSource and a
 * LocalEventDataSource, then the static providesBIEventRepositoryImpl passes them to
 * BoosterBIModule.Companion.providesBIEventRepositoryImpl and null-checks what comes back. The
 * result is typed as the EventRepository interface, so dependents see only the interface and not
 * the concrete class.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory implements Factory<EventRepository> {
  public final Provider<RemoteEventDataSource> remoteDataSourceProvider;

  public final Provider<LocalEventDataSource> localDataSourceProvider;

  public BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(
      Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    // The remote source is resolved before the local one, and both are fetched again on every call
    // to get.
    return providesBIEventRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory create(
      Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static EventRepository providesBIEventRepositoryImpl(
      RemoteEventDataSource remoteDataSource, LocalEventDataSource localDataSource) {
    EventRepository repository = BoosterBIModule.Companion.providesBIEventRepositoryImpl(remoteDataSource, localDataSource);
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}

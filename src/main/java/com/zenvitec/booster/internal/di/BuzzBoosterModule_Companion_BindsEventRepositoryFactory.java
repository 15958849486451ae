/*
 * Supplies an EventRepository by getting a RemoteEventDataSource and a LocalEventDataSource from
 * their providers and passing both to the module companion's bindsEventRepository. The result is
 * checked for null before it is returned, so a null from the module method fails here rather than
 * at a later use. No instance is kept here, so whether repositories are shared depends on how this
 * factory and its providers are scoped.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory<EventRepository> {
  public final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

  public final Provider<LocalEventDataSource> localEventDataSourceProvider;

  public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(
      Provider<RemoteEventDataSource> remoteEventDataSourceProvider,
      Provider<LocalEventDataSource> localEventDataSourceProvider) {
    this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    // The remote source is requested first, then the local one, and both are requested again on
    // every get().
    return bindsEventRepository(remoteEventDataSourceProvider.get(), localEventDataSourceProvider.get());
  }

  public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(
      Provider<RemoteEventDataSource> remoteEventDataSourceProvider,
      Provider<LocalEventDataSource> localEventDataSourceProvider) {
    return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteEventDataSourceProvider, localEventDataSourceProvider);
  }

  /**
   * Can be called directly with ready-made data sources, skipping the providers; the null check
   * still applies.
   */
  public static EventRepository bindsEventRepository(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource) {
    EventRepository repository = BuzzBoosterModule.Companion.bindsEventRepository(remoteDataSource, localDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}

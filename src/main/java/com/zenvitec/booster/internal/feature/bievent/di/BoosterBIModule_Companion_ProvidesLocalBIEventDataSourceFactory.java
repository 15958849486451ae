/*
 * Produces a LocalEventDataSource from a BIEventDatabase: get takes the database from its
 * provider, and the static providesLocalBIEventDataSource calls BoosterBIModule.Companion and then
 * rejects a null result. Its input has the same type that the database factory returns, so the two
 * can be chained.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory implements Factory<LocalEventDataSource> {
  /**
   * Resolved on every get call, so whether one database is shared depends on how this provider is
   * scoped.
   */
  public final Provider<BIEventDatabase> databaseProvider;

  public BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(
      Provider<BIEventDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return providesLocalBIEventDataSource(databaseProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory create(
      Provider<BIEventDatabase> databaseProvider) {
    return new BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(databaseProvider);
  }

  public static LocalEventDataSource providesLocalBIEventDataSource(BIEventDatabase database) {
    LocalEventDataSource source = BoosterBIModule.Companion.providesLocalBIEventDataSource(database);
    Preconditions.checkNotNull(source);
    return source;
  }
}

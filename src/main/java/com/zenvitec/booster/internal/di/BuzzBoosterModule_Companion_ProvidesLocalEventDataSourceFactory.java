/*
 * Builds a LocalEventDataSource on top of an EventDatabaseImpl: get() pulls the database from its
 * provider, passes it to the module companion's providesLocalEventDataSource, and rejects a null
 * result. The output type is what the event repository factory takes as its local input, and the
 * input type is what the event database factory yields.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory<LocalEventDataSource> {
  public final Provider<EventDatabaseImpl> databaseProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(
      Provider<EventDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    // Asks the database provider again on each call, so repeated gets share one database only if
    // that provider caches it.
    return providesLocalEventDataSource(databaseProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(
      Provider<EventDatabaseImpl> databaseProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(databaseProvider);
  }

  public static LocalEventDataSource providesLocalEventDataSource(EventDatabaseImpl database) {
    LocalEventDataSource source = BuzzBoosterModule.Companion.providesLocalEventDataSource(database);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}

/*
 * Supplies LocalEventDataSource objects built over an EventDatabase. get reads the database from
 * its provider on each call and passes it to newInstance, so whether callers share one database
 * depends only on how that provider is set up.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalEventDataSource_Factory implements Factory {
  public final Provider databaseProvider;

  public LocalEventDataSource_Factory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return newInstance((EventDatabase) databaseProvider.get());
  }

  public static LocalEventDataSource_Factory create(Provider databaseProvider) {
    return new LocalEventDataSource_Factory(databaseProvider);
  }

  public static LocalEventDataSource newInstance(EventDatabase database) {
    return new LocalEventDataSource(database);
  }
}

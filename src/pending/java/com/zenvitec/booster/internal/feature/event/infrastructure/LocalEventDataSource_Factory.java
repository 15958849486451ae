package com.zenvitec.booster.internal.feature.event.infrastructure;

import Ga.b_2;

import lb.a_2;

/**
 * Factory that builds a new LocalEventDataSource from the EventDatabase provider.
 */
public final class LocalEventDataSource_Factory implements b_2 {
  public final a_2 databaseProvider;

  public LocalEventDataSource_Factory(a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    // Whether the database is shared or created again on each call depends on how that provider is
    // scoped.
    return newInstance((EventDatabase) databaseProvider.get());
  }

  public static LocalEventDataSource_Factory create(a_2 databaseProvider) {
    return new LocalEventDataSource_Factory(databaseProvider);
  }

  public static LocalEventDataSource newInstance(EventDatabase database) {
    return new LocalEventDataSource(database);
  }
}

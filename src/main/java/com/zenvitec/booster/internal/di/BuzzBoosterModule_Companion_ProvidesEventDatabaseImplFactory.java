/*
 * Yields an EventDatabaseImpl by handing the provided Context to the module companion's
 * providesEventDatabaseImpl and failing on a null result. No instance is held, so every get()
 * calls the companion method again, and a single shared database relies on how this factory is
 * scoped.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory<EventDatabaseImpl> {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabaseImpl get() {
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    EventDatabaseImpl database = BuzzBoosterModule.Companion.providesEventDatabaseImpl(context);
    // A null from the module method throws here instead of being handed on to whatever consumes
    // the database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}

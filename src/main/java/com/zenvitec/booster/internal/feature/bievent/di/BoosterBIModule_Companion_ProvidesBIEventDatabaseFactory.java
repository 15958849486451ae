/*
 * Hands Dagger a BIEventDatabase by calling BoosterBIModule.Companion.providesBIEventDatabase with
 * a Context taken from the provider. The static providesBIEventDatabase wrapper checks the result
 * for null before returning it.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory implements Factory<BIEventDatabase> {
  public final Provider<Context> contextProvider;

  public BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BIEventDatabase get() {
    return providesBIEventDatabase(contextProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(contextProvider);
  }

  public static BIEventDatabase providesBIEventDatabase(Context context) {
    BIEventDatabase database = BoosterBIModule.Companion.providesBIEventDatabase(context);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method
    // returns null, so a null database is never passed on to whatever depends on it.
    Preconditions.checkNotNull(database);
    return database;
  }
}

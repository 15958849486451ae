/*
 * Provides the SentryLight error tracker from a Context through the ErrorTrackerModule companion,
 * checking the result for null before returning it. SentryLight is also the type that
 * BuzzBooster_MembersInjector writes into BuzzBooster.errorTracker. Each get() asks the context
 * provider and calls the companion method anew.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory<SentryLight> {
  public final Provider<Context> contextProvider;

  public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SentryLight get() {
    return provideErrorTracker(contextProvider.get());
  }

  public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(
      Provider<Context> contextProvider) {
    return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
  }

  public static SentryLight provideErrorTracker(Context context) {
    SentryLight errorTracker = ErrorTrackerModule.Companion.provideErrorTracker(context);
    Preconditions.checkNotNullFromProvides(errorTracker);
    return errorTracker;
  }
}

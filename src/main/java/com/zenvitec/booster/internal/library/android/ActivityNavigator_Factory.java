/*
 * Creates ActivityNavigator instances from a Context provider. get resolves the Context on every
 * call and newInstance passes it to the constructor, so each get builds a new navigator.
 */
package com.zenvitec.booster.internal.library.android;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  public final Provider<Context> contextProvider;

  public ActivityNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigator_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigator_Factory(contextProvider);
  }

  public static ActivityNavigator newInstance(Context context) {
    return new ActivityNavigator(context);
  }
}

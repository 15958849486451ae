/*
 * A Dagger factory for DataStore, built from a Context and a String that the module takes as the
 * user key. get() reads both providers on each call and passes them to the module, Context first.
 * The static provideDataStore offers the same path for values already resolved.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideDataStoreFactory(contextProvider, stringProvider);
  }

  public static DataStore provideDataStore(Context context, String userKey) {
    DataStore dataStore = BuzzAdBenefitBaseModule.INSTANCE.provideDataStore(context, userKey);
    // A null DataStore from the module throws a NullPointerException here.
    Preconditions.checkNotNull(dataStore);
    return dataStore;
  }
}

/*
 * get() resolves the context and string providers and hands both to the static method, which
 * rejects a null store. It mirrors the base-module DataStore factory, with two differences: the
 * string is called app here and userKey there, and the call goes to a different module object.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DataStore through BuzzAdBenefitModule from the context and the string named app.
 */
public final class BuzzAdBenefitModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public BuzzAdBenefitModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DataStore get() {
    // The context is fetched before the string, matching the parameter order of provideDataStore.
    return provideDataStore(contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new BuzzAdBenefitModule_ProvideDataStoreFactory(contextProvider, stringProvider);
  }

  /**
   * The module must return non-null, or checkNotNull fails on its result.
   */
  public static DataStore provideDataStore(Context context, String app) {
    DataStore dataStore = BuzzAdBenefitModule.INSTANCE.provideDataStore(context, app);
    Preconditions.checkNotNull(dataStore);
    return dataStore;
  }
}

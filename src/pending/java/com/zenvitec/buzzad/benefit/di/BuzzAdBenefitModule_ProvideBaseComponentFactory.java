/*
 * A Dagger factory that builds a BuzzAdBenefitBaseComponent from four inputs: a Context, a String
 * used as the user key, a BuzzBenefitConfig and a Retrofit. get() reads all four providers on each
 * call and hands the values to the module in that order. The static provideBaseComponent offers
 * the same path for values already resolved.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseComponentFactory implements Factory<BuzzAdBenefitBaseComponent> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public final Provider<BuzzBenefitConfig> configProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseComponentFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<BuzzBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitBaseComponent get() {
    // All four providers are read on every call and nothing is cached here. Each get() returns
    // whatever the module builds for the values current at that moment.
    return provideBaseComponent(contextProvider.get(), stringProvider.get(), configProvider.get(), retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseComponentFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<BuzzBenefitConfig> configProvider, Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseComponentFactory(contextProvider, stringProvider, configProvider, retrofitProvider);
  }

  public static BuzzAdBenefitBaseComponent provideBaseComponent(Context context, String userKey,
      BuzzBenefitConfig config, Retrofit retrofit) {
    BuzzAdBenefitBaseComponent component = BuzzAdBenefitModule.INSTANCE.provideBaseComponent(context, userKey, config, retrofit);
    // A null component from the module throws a NullPointerException here.
    Preconditions.checkNotNull(component);
    return component;
  }
}

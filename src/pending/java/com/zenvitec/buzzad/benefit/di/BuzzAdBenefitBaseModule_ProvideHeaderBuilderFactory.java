/*
 * A Dagger factory for HeaderBuilder, built from one String that the module receives as the user
 * key. get() reads the provider on each call and goes through the static provideHeaderBuilder.
 * That method throws a NullPointerException if the module returns null.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.lib.header.HeaderBuilder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory create(
      Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(stringProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String userKey) {
    HeaderBuilder headerBuilder = BuzzAdBenefitBaseModule.INSTANCE.provideHeaderBuilder(userKey);
    Preconditions.checkNotNull(headerBuilder);
    return headerBuilder;
  }
}

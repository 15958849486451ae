/*
 * A Dagger factory for BuzzBannerWrapper with no inputs; each get() asks the module and throws a
 * NullPointerException on null. create() returns the holder's INSTANCE field rather than a new
 * factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import di.factories.BuzzBannerFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory implements Factory<BuzzBannerWrapper> {
  @Override
  public BuzzBannerWrapper get() {
    return providesBuzzBanner();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory create() {
    return BuzzBannerFactoryHolder.INSTANCE;
  }

  public static BuzzBannerWrapper providesBuzzBanner() {
    BuzzBannerWrapper wrapper = BuzzAdBenefitBaseModule.INSTANCE.providesBuzzBanner();
    Preconditions.checkNotNull(wrapper);
    return wrapper;
  }
}

/*
 * A Dagger factory for BuzzAdBenefitCore with no inputs. get() asks the module each time and
 * rejects null with a NullPointerException. create() returns the holder's INSTANCE field instead
 * of a new factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import di.factories.CoreFactoryHolder;

public final class BuzzAdBenefitModule_ProvideCoreFactory implements Factory<BuzzAdBenefitCore> {
  @Override
  public BuzzAdBenefitCore get() {
    return provideCore();
  }

  public static BuzzAdBenefitModule_ProvideCoreFactory create() {
    return CoreFactoryHolder.INSTANCE;
  }

  public static BuzzAdBenefitCore provideCore() {
    BuzzAdBenefitCore core = BuzzAdBenefitModule.INSTANCE.provideCore();
    Preconditions.checkNotNull(core);
    return core;
  }
}

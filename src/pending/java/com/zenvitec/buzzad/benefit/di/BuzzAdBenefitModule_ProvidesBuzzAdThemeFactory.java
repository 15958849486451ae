/*
 * Supplies the internal theme with no inputs, taken from BuzzAdBenefitModule.INSTANCE and passed
 * to Y3_2.b before it is returned. create returns the instance held by BuzzAdThemeFactoryHolder
 * instead of building a new factory.
 */
package com.zenvitec.buzzad.benefit.di;

import di.factories.BuzzAdThemeFactoryHolder;

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal;

import app.support2.Y3_2;

public final class BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory implements Ga.b_2<BuzzThemeInternal> {
  @Override
  public BuzzThemeInternal get() {
    return providesBuzzAdTheme();
  }

  public static BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory create() {
    return BuzzAdThemeFactoryHolder.factory;
  }

  public static BuzzThemeInternal providesBuzzAdTheme() {
    BuzzThemeInternal theme = BuzzAdBenefitModule.INSTANCE.providesBuzzAdTheme();
    Y3_2.b(theme);
    return theme;
  }
}

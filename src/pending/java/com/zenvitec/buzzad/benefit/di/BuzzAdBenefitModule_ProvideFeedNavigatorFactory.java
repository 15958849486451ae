/*
 * Supplies the feed navigator from BuzzAdBenefitModule.INSTANCE, passing the result to Y3_2.b
 * before returning it. create returns the shared instance held in FeedNavigatorFactoryHolder
 * rather than a new one, and the factory has no fields.
 */
package com.zenvitec.buzzad.benefit.di;

import di.factories.FeedNavigatorFactoryHolder;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import app.support2.Y3_2;

public final class BuzzAdBenefitModule_ProvideFeedNavigatorFactory implements Ga.b_2<BuzzAdNavigator> {
  @Override
  public BuzzAdNavigator get() {
    return provideFeedNavigator();
  }

  public static BuzzAdBenefitModule_ProvideFeedNavigatorFactory create() {
    return FeedNavigatorFactoryHolder.factory;
  }

  public static BuzzAdNavigator provideFeedNavigator() {
    BuzzAdNavigator navigator = BuzzAdBenefitModule.INSTANCE.provideFeedNavigator();
    Y3_2.b(navigator);
    return navigator;
  }
}

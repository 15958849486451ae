/*
 * Holds one instance of the feed navigator provider factory in a static final field, created once
 * when the class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideFeedNavigatorFactory;

public abstract class FeedNavigatorFactoryHolder {
  public static final BuzzAdBenefitModule_ProvideFeedNavigatorFactory INSTANCE = new BuzzAdBenefitModule_ProvideFeedNavigatorFactory();
}

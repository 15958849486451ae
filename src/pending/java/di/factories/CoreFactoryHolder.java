/*
 * Holds one instance of the core provider factory in a static final field, created once when the
 * class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideCoreFactory;

public abstract class CoreFactoryHolder {
  public static final BuzzAdBenefitModule_ProvideCoreFactory INSTANCE = new BuzzAdBenefitModule_ProvideCoreFactory();
}

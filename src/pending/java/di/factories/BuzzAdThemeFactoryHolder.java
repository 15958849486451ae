/*
 * Holds one instance of the theme provider factory in a static final field, created once when the
 * class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory;

public abstract class BuzzAdThemeFactoryHolder {
  public static final BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory INSTANCE = new BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory();
}

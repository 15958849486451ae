/*
 * Holds one instance of the banner provider factory in a static final field, created once when the
 * class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory;

public abstract class BuzzBannerFactoryHolder {
  public static final BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory();
}

/*
 * Holds one instance of the ad-ID use case provider factory in a static final field, created once
 * when the class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory;

public abstract class LoadAdIdUseCaseFactoryHolder {
  public static final BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory();
}

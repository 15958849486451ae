/*
 * Holds one instance of the Gson provider factory in a static final field, created once when the
 * class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideGsonFactory;

public abstract class GsonFactoryHolder {
  public static final BuzzAdBenefitBaseModule_ProvideGsonFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvideGsonFactory();
}

/*
 * Holds one instance of the permission provider factory in a static final field, created once when
 * the class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory;

public abstract class BuzzPermissionFactoryHolder {
  public static final BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory();
}

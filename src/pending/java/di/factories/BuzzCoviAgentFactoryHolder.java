/*
 * Holds one instance of the BuzzCoviAgent provider factory in a static final field, created once
 * when the class initializes.
 */
package di.factories;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory;

public abstract class BuzzCoviAgentFactoryHolder {
  public static final BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory();
}

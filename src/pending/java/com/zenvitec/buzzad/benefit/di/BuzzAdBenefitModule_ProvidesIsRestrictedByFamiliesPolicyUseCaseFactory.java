/*
 * Supplies the families-policy restriction use case. get fetches the core from coreProvider and
 * builds the use case through BuzzAdBenefitModule.INSTANCE, passing the result to Y3_2.b before
 * returning it. A core is requested from the provider on every get, so any caching depends on that
 * provider.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import app.support2.Y3_2;

public final class BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory implements Ga.b_2<IsRestrictedByFamiliesPolicyUseCase> {
  public final lb.a_2<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(
      lb.a_2<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public IsRestrictedByFamiliesPolicyUseCase get() {
    return providesIsRestrictedByFamiliesPolicyUseCase(coreProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory create(
      lb.a_2<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(coreProvider);
  }

  /**
   * Static entry point for callers that already hold the core.
   */
  public static IsRestrictedByFamiliesPolicyUseCase providesIsRestrictedByFamiliesPolicyUseCase(
      BuzzAdBenefitCore core) {
    IsRestrictedByFamiliesPolicyUseCase useCase = BuzzAdBenefitModule.INSTANCE.providesIsRestrictedByFamiliesPolicyUseCase(core);
    Y3_2.b(useCase);
    return useCase;
  }
}

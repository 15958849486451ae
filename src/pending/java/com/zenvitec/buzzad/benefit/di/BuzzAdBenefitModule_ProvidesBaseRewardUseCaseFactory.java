/*
 * Supplies the base reward use case from the base component. Each get fetches the component from
 * componentProvider and passes it to BuzzAdBenefitModule.INSTANCE, then hands the use case to
 * Y3_2.b before returning it. The static providesBaseRewardUseCase lets a caller that already
 * holds the component skip the provider.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;

import app.support2.Y3_2;

public final class BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory implements Ga.b_2<BaseRewardUseCase> {
  public final lb.a_2<BuzzAdBenefitBaseComponent> componentProvider;

  public BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory(
      lb.a_2<BuzzAdBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public BaseRewardUseCase get() {
    return providesBaseRewardUseCase(componentProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory create(
      lb.a_2<BuzzAdBenefitBaseComponent> componentProvider) {
    return new BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory(componentProvider);
  }

  public static BaseRewardUseCase providesBaseRewardUseCase(BuzzAdBenefitBaseComponent component) {
    BaseRewardUseCase useCase = BuzzAdBenefitModule.INSTANCE.providesBaseRewardUseCase(component);
    Y3_2.b(useCase);
    return useCase;
  }
}

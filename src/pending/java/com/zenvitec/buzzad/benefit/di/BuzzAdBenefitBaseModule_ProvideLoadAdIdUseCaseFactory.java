/*
 * A Dagger factory for LoadAdIdUseCase that needs no inputs; each get() asks the module and
 * null-checks the result. create() returns the holder's INSTANCE field, since the factory has no
 * state that could differ between callers.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import di.factories.LoadAdIdUseCaseFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory implements Factory<LoadAdIdUseCase> {
  @Override
  public LoadAdIdUseCase get() {
    return provideLoadAdIdUseCase();
  }

  public static BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory create() {
    return LoadAdIdUseCaseFactoryHolder.INSTANCE;
  }

  public static LoadAdIdUseCase provideLoadAdIdUseCase() {
    LoadAdIdUseCase useCase = BuzzAdBenefitBaseModule.INSTANCE.provideLoadAdIdUseCase();
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}

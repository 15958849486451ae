/*
 * A Dagger factory that produces a new RequestPriorityContentUseCase on every get(). It reads the
 * PriorityContentRepository from its provider at call time, not when the factory is built.
 * create() only wraps the provider, and newInstance() takes the repository directly; get()
 * delegates to newInstance().
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository;

import javax.inject.Provider;

public final class RequestPriorityContentUseCase_Factory implements Factory<RequestPriorityContentUseCase> {
  public final Provider<PriorityContentRepository> repositoryProvider;

  public RequestPriorityContentUseCase_Factory(Provider<PriorityContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPriorityContentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestPriorityContentUseCase_Factory create(
      Provider<PriorityContentRepository> repositoryProvider) {
    return new RequestPriorityContentUseCase_Factory(repositoryProvider);
  }

  public static RequestPriorityContentUseCase newInstance(
      PriorityContentRepository repository) {
    return new RequestPriorityContentUseCase(repository);
  }
}

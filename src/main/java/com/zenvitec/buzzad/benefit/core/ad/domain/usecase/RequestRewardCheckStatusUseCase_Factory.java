/*
 * A Dagger factory that builds a new RequestRewardCheckStatusUseCase on every get() call, reading
 * the RewardRepository from the stored provider at that moment. create() only wraps a provider.
 * newInstance() takes a repository that is already resolved and skips the provider, and get() also
 * ends in that same constructor call.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import javax.inject.Provider;

public final class RequestRewardCheckStatusUseCase_Factory implements Factory<RequestRewardCheckStatusUseCase> {
  public final Provider<RewardRepository> repositoryProvider;

  public RequestRewardCheckStatusUseCase_Factory(Provider<RewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRewardCheckStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestRewardCheckStatusUseCase_Factory create(
      Provider<RewardRepository> repositoryProvider) {
    return new RequestRewardCheckStatusUseCase_Factory(repositoryProvider);
  }

  public static RequestRewardCheckStatusUseCase newInstance(RewardRepository repository) {
    return new RequestRewardCheckStatusUseCase(repository);
  }
}

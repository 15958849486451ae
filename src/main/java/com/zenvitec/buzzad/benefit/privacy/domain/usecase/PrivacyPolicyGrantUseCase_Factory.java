/*
 * Dagger factory that builds a PrivacyPolicyGrantUseCase around a PrivacyPolicyRepository. get
 * resolves the repository from its provider and hands it to newInstance, which calls the
 * constructor, so every get call creates a new use case.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase;

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyGrantUseCase_Factory implements Factory<PrivacyPolicyGrantUseCase> {
  public final Provider<PrivacyPolicyRepository> repositoryProvider;

  public PrivacyPolicyGrantUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacyPolicyGrantUseCase get() {
    // The repository is fetched on each call, not at factory construction, so any scoping is left
    // to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static PrivacyPolicyGrantUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider) {
    return new PrivacyPolicyGrantUseCase_Factory(repositoryProvider);
  }

  public static PrivacyPolicyGrantUseCase newInstance(PrivacyPolicyRepository repository) {
    return new PrivacyPolicyGrantUseCase(repository);
  }
}

/*
 * Dagger factory that builds a PrivacyPolicyManager around a PrivacyPolicyGrantUseCase. get
 * resolves the use case from its provider on each call and passes it to newInstance, which calls
 * the constructor, so every get call returns a new manager.
 */
package com.zenvitec.buzzbenefit;

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyManager_Factory implements Factory<PrivacyPolicyManager> {
  private final Provider<PrivacyPolicyGrantUseCase> useCaseProvider;

  public PrivacyPolicyManager_Factory(Provider<PrivacyPolicyGrantUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    return newInstance(useCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(
      Provider<PrivacyPolicyGrantUseCase> useCaseProvider) {
    return new PrivacyPolicyManager_Factory(useCaseProvider);
  }

  /**
   * Construction path that skips the provider, used by get with an already resolved use case.
   */
  public static PrivacyPolicyManager newInstance(PrivacyPolicyGrantUseCase useCase) {
    return new PrivacyPolicyManager(useCase);
  }
}

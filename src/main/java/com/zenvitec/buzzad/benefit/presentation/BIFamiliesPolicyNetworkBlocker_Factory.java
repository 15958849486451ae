/*
 * Builds BIFamiliesPolicyNetworkBlocker objects around one IsRestrictedByFamiliesPolicyUseCase
 * drawn from a provider. create wraps the provider, and get passes its value to newInstance, which
 * calls the constructor.
 */
package com.zenvitec.buzzad.benefit.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

public final class BIFamiliesPolicyNetworkBlocker_Factory implements Factory<BIFamiliesPolicyNetworkBlocker> {
  public final Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider;

  public BIFamiliesPolicyNetworkBlocker_Factory(
      Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BIFamiliesPolicyNetworkBlocker get() {
    // The provider is queried on every call and a new blocker is returned each time, with no
    // caching in this class.
    return newInstance(useCaseProvider.get());
  }

  public static BIFamiliesPolicyNetworkBlocker_Factory create(
      Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider) {
    return new BIFamiliesPolicyNetworkBlocker_Factory(useCaseProvider);
  }

  public static BIFamiliesPolicyNetworkBlocker newInstance(
      IsRestrictedByFamiliesPolicyUseCase useCase) {
    return new BIFamiliesPolicyNetworkBlocker(useCase);
  }
}

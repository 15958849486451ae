/*
 * Creates AuthorizeReferral use cases for Dagger: get resolves a ReferralService and passes it to
 * newInstance, which calls the AuthorizeReferral constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import javax.inject.Provider;

public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  public final Provider<ReferralService> serviceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    // Each call returns a new AuthorizeReferral, while the service instance may be shared
    // depending on the provider.
    return newInstance(serviceProvider.get());
  }

  public static AuthorizeReferral_Factory create(Provider<ReferralService> serviceProvider) {
    return new AuthorizeReferral_Factory(serviceProvider);
  }

  public static AuthorizeReferral newInstance(ReferralService service) {
    return new AuthorizeReferral(service);
  }
}

/*
 * Creates VerifyReferral use cases: get obtains a ReferralService from serviceProvider, and
 * newInstance hands it to the VerifyReferral constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import javax.inject.Provider;

public final class VerifyReferral_Factory implements Factory<VerifyReferral> {
  /**
   * The service is not resolved until get runs, and it is resolved again on each call.
   */
  public final Provider<ReferralService> serviceProvider;

  public VerifyReferral_Factory(Provider<ReferralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyReferral get() {
    return newInstance(serviceProvider.get());
  }

  public static VerifyReferral_Factory create(Provider<ReferralService> serviceProvider) {
    return new VerifyReferral_Factory(serviceProvider);
  }

  public static VerifyReferral newInstance(ReferralService service) {
    return new VerifyReferral(service);
  }
}

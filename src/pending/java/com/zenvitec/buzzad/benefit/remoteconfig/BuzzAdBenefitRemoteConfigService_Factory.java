/*
 * Dagger factory for a BuzzAdBenefitRemoteConfigService, which needs no dependencies. create
 * returns SingletonFactoryHolder.INSTANCE rather than building a factory, while get constructs a
 * new service on every call.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import dagger.internal.Factory;

import singletons.SingletonFactoryHolder;

public final class BuzzAdBenefitRemoteConfigService_Factory implements Factory<BuzzAdBenefitRemoteConfigService> {
  @Override
  public BuzzAdBenefitRemoteConfigService get() {
    return newInstance();
  }

  public static BuzzAdBenefitRemoteConfigService_Factory create() {
    return SingletonFactoryHolder.INSTANCE;
  }

  public static BuzzAdBenefitRemoteConfigService newInstance() {
    return new BuzzAdBenefitRemoteConfigService();
  }
}

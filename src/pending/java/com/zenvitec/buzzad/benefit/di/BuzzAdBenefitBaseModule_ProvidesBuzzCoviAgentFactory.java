/*
 * A Dagger factory for BuzzCoviAgent with no inputs; each get() asks the module and throws a
 * NullPointerException on null. create() returns the holder's INSTANCE field rather than a new
 * factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import di.factories.BuzzCoviAgentFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory implements Factory<BuzzCoviAgent> {
  @Override
  public BuzzCoviAgent get() {
    return providesBuzzCoviAgent();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory create() {
    return BuzzCoviAgentFactoryHolder.INSTANCE;
  }

  public static BuzzCoviAgent providesBuzzCoviAgent() {
    BuzzCoviAgent agent = BuzzAdBenefitBaseModule.INSTANCE.providesBuzzCoviAgent();
    Preconditions.checkNotNull(agent);
    return agent;
  }
}

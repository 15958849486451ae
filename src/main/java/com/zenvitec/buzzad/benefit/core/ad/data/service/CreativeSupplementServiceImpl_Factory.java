/*
 * Supplies CreativeSupplementServiceImpl instances for dependency injection. create stores the two
 * providers without calling them. Each get call pulls a BuzzCoviAgent and an AuthManager from them
 * and passes both to newInstance, which builds a fresh service.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import javax.inject.Provider;

public final class CreativeSupplementServiceImpl_Factory implements Factory<CreativeSupplementServiceImpl> {
  public final Provider<BuzzCoviAgent> agentProvider;

  public final Provider<AuthManager> managerProvider;

  public CreativeSupplementServiceImpl_Factory(Provider<BuzzCoviAgent> agentProvider,
      Provider<AuthManager> managerProvider) {
    this.agentProvider = agentProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CreativeSupplementServiceImpl get() {
    // The providers are read on every call, so whether the agent and manager are shared depends on
    // the providers' own scoping; newInstance never caches.
    return newInstance(agentProvider.get(), managerProvider.get());
  }

  public static CreativeSupplementServiceImpl_Factory create(Provider<BuzzCoviAgent> agentProvider,
      Provider<AuthManager> managerProvider) {
    return new CreativeSupplementServiceImpl_Factory(agentProvider, managerProvider);
  }

  public static CreativeSupplementServiceImpl newInstance(BuzzCoviAgent agent,
      AuthManager manager) {
    return new CreativeSupplementServiceImpl(agent, manager);
  }
}

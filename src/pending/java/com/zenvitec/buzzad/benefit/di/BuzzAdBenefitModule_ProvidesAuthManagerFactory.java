/*
 * Supplies the AuthManager by fetching the core from coreProvider on each get and passing it to
 * BuzzAdBenefitModule.INSTANCE; the manager is given to Y3_2.b before it is returned. create and
 * the constructor are equivalent ways to wrap a provider.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import app.support2.Y3_2;

public final class BuzzAdBenefitModule_ProvidesAuthManagerFactory implements Ga.b_2<AuthManager> {
  public final lb.a_2<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitModule_ProvidesAuthManagerFactory(lb.a_2<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public AuthManager get() {
    return providesAuthManager(coreProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesAuthManagerFactory create(
      lb.a_2<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitModule_ProvidesAuthManagerFactory(coreProvider);
  }

  public static AuthManager providesAuthManager(BuzzAdBenefitCore core) {
    AuthManager manager = BuzzAdBenefitModule.INSTANCE.providesAuthManager(core);
    Y3_2.b(manager);
    return manager;
  }
}

/*
 * Supplies the opt-in-and-show command by reading config, data store and context from three
 * providers on every get call and passing them to BuzzAdBenefitModule.INSTANCE, returning its
 * result directly.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

public final class BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory implements Ga.b_2<OptInAndShowCommand> {
  public final lb.a_2<BuzzBenefitConfig> configProvider;

  public final lb.a_2<DataStore> storeProvider;

  public final lb.a_2<Context> contextProvider;

  public BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(
      lb.a_2<BuzzBenefitConfig> configProvider, lb.a_2<DataStore> storeProvider,
      lb.a_2<Context> contextProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OptInAndShowCommand get() {
    // Providers are read in argument order (config, then store, then context) each time get is
    // called, so nothing is cached here.
    return provideOptInAndShowPopCommand(configProvider.get(), storeProvider.get(), contextProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory create(
      lb.a_2<BuzzBenefitConfig> configProvider, lb.a_2<DataStore> storeProvider,
      lb.a_2<Context> contextProvider) {
    return new BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(configProvider, storeProvider, contextProvider);
  }

  /**
   * The static form lets callers pass ready values and skip the providers.
   */
  public static OptInAndShowCommand provideOptInAndShowPopCommand(BuzzBenefitConfig config,
      DataStore store, Context context) {
    return BuzzAdBenefitModule.INSTANCE.provideOptInAndShowPopCommand(config, store, context);
  }
}

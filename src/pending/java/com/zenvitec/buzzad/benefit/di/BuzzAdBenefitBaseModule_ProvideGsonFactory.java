/*
 * A Dagger factory that supplies Gson from the module and null-checks it. It holds no providers,
 * so create() hands back the holder's INSTANCE instead of a new factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import di.factories.GsonFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static BuzzAdBenefitBaseModule_ProvideGsonFactory create() {
    return GsonFactoryHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = BuzzAdBenefitBaseModule.INSTANCE.provideGson();
    Preconditions.checkNotNull(gson);
    return gson;
  }
}

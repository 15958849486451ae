/*
 * Supplies the Gson built by NetworkModule.Companion.providesGson. It has no dependencies, and
 * checkNotNull turns a null from the module into an exception.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;


public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    return new NetworkModule_Companion_ProvidesGsonFactory();
  }

  public static Gson providesGson() {
    Gson gson = NetworkModule.Companion.providesGson();
    Preconditions.checkNotNull(gson);
    return gson;
  }
}

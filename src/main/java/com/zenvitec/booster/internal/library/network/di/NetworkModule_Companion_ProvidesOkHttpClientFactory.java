/*
 * Lets Dagger build an OkHttpClient from a single Interceptor through
 * NetworkModule.Companion.providesOkHttpClient. get resolves the interceptor on each call, and the
 * static method checks the module's result with checkNotNull, throwing rather than handing back
 * null. The client type is the one the Retrofit factory in this package asks for.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor interceptor) {
    OkHttpClient client = NetworkModule.Companion.providesOkHttpClient(interceptor);
    Preconditions.checkNotNull(client);
    return client;
  }
}

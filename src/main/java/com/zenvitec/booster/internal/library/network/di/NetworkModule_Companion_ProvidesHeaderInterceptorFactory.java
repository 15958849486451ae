/*
 * Builds an OkHttp Interceptor by giving a Context and a HeaderBuilder to NetworkModule.Companion.
 * The Interceptor type matches what the OkHttpClient factory in this package takes. get resolves
 * the Context before the HeaderBuilder, and providesHeaderInterceptor throws through checkNotNull
 * if the module returns null.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvidesHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<HeaderBuilder> headerBuilderProvider;

  public NetworkModule_Companion_ProvidesHeaderInterceptorFactory(Provider<Context> contextProvider,
      Provider<HeaderBuilder> headerBuilderProvider) {
    this.contextProvider = contextProvider;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here: each call asks both providers again and repeats the module call with
    // whatever they return.
    return providesHeaderInterceptor(contextProvider.get(), headerBuilderProvider.get());
  }

  public static NetworkModule_Companion_ProvidesHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    return new NetworkModule_Companion_ProvidesHeaderInterceptorFactory(contextProvider, headerBuilderProvider);
  }

  public static Interceptor providesHeaderInterceptor(Context context,
      HeaderBuilder headerBuilder) {
    Interceptor interceptor = NetworkModule.Companion.providesHeaderInterceptor(context, headerBuilder);
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }
}

/*
 * Produces the HeaderBuilder by passing an app key string and an AuthorizationTokenManager to
 * NetworkModule.Companion.provideHeaderBuilder. get resolves the string first and then the token
 * manager, and the static provideHeaderBuilder rejects a null result with checkNotNull. The
 * HeaderBuilder type it returns is the one the header interceptor factory in this package takes as
 * input.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  public final Provider<String> stringProvider;

  public final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> stringProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.stringProvider = stringProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    // Both providers are read again on every call and nothing is cached here, so whether the token
    // manager is shared depends on the provider handed in.
    return provideHeaderBuilder(stringProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> stringProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(stringProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String appKey,
      AuthorizationTokenManager authorizationTokenManager) {
    HeaderBuilder headerBuilder = NetworkModule.Companion.provideHeaderBuilder(appKey, authorizationTokenManager);
    Preconditions.checkNotNull(headerBuilder);
    return headerBuilder;
  }
}

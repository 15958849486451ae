/*
 * Constructs an AuthorizationTokenManager from a Context and a String. get resolves the two
 * providers in that order on every call, and newInstance passes the String to the constructor as
 * the appKey argument.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the value used as appKey; because it is typed only as String, the binding that fills
   * it decides which string arrives.
   */
  public final Provider<String> stringProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, stringProvider);
  }

  public static AuthorizationTokenManager newInstance(Context context, String appKey) {
    return new AuthorizationTokenManager(context, appKey);
  }
}

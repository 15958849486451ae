/*
 * Builds FCMServiceImpl from an API client and a String, each resolved from its own provider.
 * get() asks both providers once and passes the values to newInstance, which calls the
 * constructor. A new service is returned on every call.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * The String from this provider becomes the constructor argument newInstance names appKey. Which
   * value it holds is fixed where the String binding is declared.
   */
  public final Provider<String> stringProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FCMServiceImpl get() {
    // The API client is resolved first; a failure there means the String provider is never asked.
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new FCMServiceImpl_Factory(apiProvider, stringProvider);
  }

  public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new FCMServiceImpl(buzzBoosterApi, appKey);
  }
}

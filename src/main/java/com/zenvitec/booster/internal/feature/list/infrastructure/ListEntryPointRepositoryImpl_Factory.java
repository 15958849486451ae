/*
 * Builds ListEntryPointRepositoryImpl from an API client, a String and a configuration fetcher.
 * Each dependency is taken from its provider only when get() runs. get() resolves the three
 * providers in order and passes them to newInstance, which calls the constructor. A new repository
 * is returned on every call, and nothing is stored besides the providers.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * Which String this carries is decided where the String binding is declared. It reaches the
   * repository as its second constructor argument.
   */
  public final Provider<String> stringProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    // The resolved values go to newInstance by position: API client, then String, then
    // configuration fetcher.
    return newInstance(apiProvider.get(), stringProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ListEntryPointRepositoryImpl_Factory(apiProvider, stringProvider, fetchBuzzBoosterConfigProvider);
  }

  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi api, String stringValue,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    // The String is handed over unchanged; a null supplied by the provider is passed through as
    // is.
    return new ListEntryPointRepositoryImpl(api, stringValue, fetchBuzzBoosterConfig);
  }
}

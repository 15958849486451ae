/*
 * Builds ListEntryPointViewModelFactory from a fetch use case and a String. get() resolves both
 * providers and passes the values to newInstance, which calls the constructor. Each call returns a
 * new factory, and the providers are the only state kept.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
  public final Provider<FetchListEntryPoints> fetchListEntryPointsProvider;

  /**
   * The String from this provider reaches the constructor as the parameter newInstance names
   * userId.
   */
  public final Provider<String> stringProvider;

  public ListEntryPointViewModelFactory_Factory(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> stringProvider) {
    this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ListEntryPointViewModelFactory get() {
    // The use case is resolved before the String; both are passed by position.
    return newInstance(fetchListEntryPointsProvider.get(), stringProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> stringProvider) {
    return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, stringProvider);
  }

  public static ListEntryPointViewModelFactory newInstance(
      FetchListEntryPoints fetchListEntryPoints, String userId) {
    // Callers with resolved values can use this to skip the providers.
    return new ListEntryPointViewModelFactory(fetchListEntryPoints, userId);
  }
}

/*
 * Supplies FetchListEntryPoints objects, each built around a repository resolved from the stored
 * provider. get() asks the provider once and hands the result to newInstance. No instance is kept,
 * so every call yields a new use case.
 */
package com.zenvitec.booster.internal.feature.list.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchListEntryPoints_Factory implements Factory<FetchListEntryPoints> {
  public final Provider<ListEntryPointRepository> repositoryProvider;

  public FetchListEntryPoints_Factory(Provider<ListEntryPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchListEntryPoints get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchListEntryPoints_Factory create(
      Provider<ListEntryPointRepository> repositoryProvider) {
    return new FetchListEntryPoints_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static FetchListEntryPoints newInstance(ListEntryPointRepository repository) {
    return new FetchListEntryPoints(repository);
  }
}

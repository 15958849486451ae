/*
 * Fills the two injected fields of an AlmeLinService that already exists, rather than building the
 * service itself. create wraps two providers, and injectMembers draws one value from each, the use
 * case first and the data store second. It hands each value to a static setter that writes the
 * field directly. Because these setters assign fields of another class, those fields in
 * AlmeLinService cannot be private.
 */
package com.zenvitec.buzzad.benefit.nativead.domain;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;

/**
 * Dagger member injector: assigns fields on an already-built AlmeLinService instead of
 * passing them through a constructor.
 */
public final class AlmeLinService_MembersInjector implements MembersInjector<AlmeLinService> {
  public final Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider;

  public final Provider<DataStore> dataStoreProvider;

  public AlmeLinService_MembersInjector(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider) {
    this.requestPriorityContentUseCaseProvider = requestPriorityContentUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<AlmeLinService> create(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider) {
    return new AlmeLinService_MembersInjector(requestPriorityContentUseCaseProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(AlmeLinService instance) {
    // Each call asks the providers again, so whether two services share one use case or data store
    // is decided by the providers' own scoping, not here.
    injectRequestPriorityContentUseCase(instance, requestPriorityContentUseCaseProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectRequestPriorityContentUseCase(
      AlmeLinService instance, RequestPriorityContentUseCase requestPriorityContentUseCase) {
    instance.requestPriorityContentUseCase = requestPriorityContentUseCase;
  }

  public static void injectDataStore(AlmeLinService instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}

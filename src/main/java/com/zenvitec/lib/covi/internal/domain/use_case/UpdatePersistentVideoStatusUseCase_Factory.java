/*
 * Builds UpdatePersistentVideoStatusUseCase objects from a PersistentVideoStatusRepository
 * provider, with the same shape as the apply-status factory. get requests a repository and wraps
 * it in a new use case on each call, so whether use cases share a repository depends only on the
 * provider. create stores the provider, and newInstance takes a repository directly.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import javax.inject.Provider;

public final class UpdatePersistentVideoStatusUseCase_Factory implements Factory<UpdatePersistentVideoStatusUseCase> {
    public final Provider<PersistentVideoStatusRepository> repositoryProvider;

    public UpdatePersistentVideoStatusUseCase_Factory(Provider<PersistentVideoStatusRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdatePersistentVideoStatusUseCase get() {
        return newInstance((PersistentVideoStatusRepository) this.repositoryProvider.get());
    }

    public static UpdatePersistentVideoStatusUseCase_Factory create(Provider<PersistentVideoStatusRepository> repositoryProvider) {
        return new UpdatePersistentVideoStatusUseCase_Factory(repositoryProvider);
    }

    public static UpdatePersistentVideoStatusUseCase newInstance(PersistentVideoStatusRepository repository) {
        return new UpdatePersistentVideoStatusUseCase(repository);
    }
}

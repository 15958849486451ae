/*
 * Builds ApplyPersistentVideoStatusUseCase objects around a PersistentVideoStatusRepository. The
 * provider is typed by the repository abstraction, so this factory uses whatever implementation
 * the provider returns. get fetches a repository and constructs a new use case on every call;
 * create wraps a provider once, and newInstance skips the provider entirely.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import javax.inject.Provider;

public final class ApplyPersistentVideoStatusUseCase_Factory implements Factory<ApplyPersistentVideoStatusUseCase> {
    public final Provider<PersistentVideoStatusRepository> repositoryProvider;

    public ApplyPersistentVideoStatusUseCase_Factory(Provider<PersistentVideoStatusRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ApplyPersistentVideoStatusUseCase get() {
        return newInstance((PersistentVideoStatusRepository) this.repositoryProvider.get());
    }

    public static ApplyPersistentVideoStatusUseCase_Factory create(Provider<PersistentVideoStatusRepository> repositoryProvider) {
        return new ApplyPersistentVideoStatusUseCase_Factory(repositoryProvider);
    }

    public static ApplyPersistentVideoStatusUseCase newInstance(PersistentVideoStatusRepository repository) {
        return new ApplyPersistentVideoStatusUseCase(repository);
    }
}

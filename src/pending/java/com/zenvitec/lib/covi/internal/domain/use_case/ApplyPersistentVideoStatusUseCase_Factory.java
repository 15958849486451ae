package com.zenvitec.lib.covi.internal.domain.use_case;

import Ga.b_2;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import lb.a_2;

/**
 * Builds the use case that applies stored video status. It shares the repository type with the
 * update use case.
 */
public final class ApplyPersistentVideoStatusUseCase_Factory implements b_2<ApplyPersistentVideoStatusUseCase> {
    public final a_2<PersistentVideoStatusRepository> repositoryProvider;

    public ApplyPersistentVideoStatusUseCase_Factory(a_2<PersistentVideoStatusRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ApplyPersistentVideoStatusUseCase get() {
        // A new use case is made per get. Whether the repository is shared depends on the
        // provider.
        return newInstance((PersistentVideoStatusRepository) this.repositoryProvider.get());
    }

    public static ApplyPersistentVideoStatusUseCase_Factory create(a_2<PersistentVideoStatusRepository> repositoryProvider) {
        return new ApplyPersistentVideoStatusUseCase_Factory(repositoryProvider);
    }

    /**
     * newInstance lets callers build the use case without a provider, as in tests.
     */
    public static ApplyPersistentVideoStatusUseCase newInstance(PersistentVideoStatusRepository repository) {
        return new ApplyPersistentVideoStatusUseCase(repository);
    }
}

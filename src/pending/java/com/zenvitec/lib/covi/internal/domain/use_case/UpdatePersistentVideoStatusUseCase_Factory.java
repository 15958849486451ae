package com.zenvitec.lib.covi.internal.domain.use_case;

import Ga.b_2;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import lb.a_2;

public final class UpdatePersistentVideoStatusUseCase_Factory implements b_2<UpdatePersistentVideoStatusUseCase> {
    public final a_2<PersistentVideoStatusRepository> repositoryProvider;

    /**
     * Takes the same repository type as the apply factory; both read the repository through a
     * provider.
     */
    public UpdatePersistentVideoStatusUseCase_Factory(a_2<PersistentVideoStatusRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdatePersistentVideoStatusUseCase get() {
        // Builds a new update use case on each get around whatever repository the provider yields.
        return newInstance((PersistentVideoStatusRepository) this.repositoryProvider.get());
    }

    public static UpdatePersistentVideoStatusUseCase_Factory create(a_2<PersistentVideoStatusRepository> repositoryProvider) {
        return new UpdatePersistentVideoStatusUseCase_Factory(repositoryProvider);
    }

    /**
     * Static builder so code outside the provider path can create the use case directly.
     */
    public static UpdatePersistentVideoStatusUseCase newInstance(PersistentVideoStatusRepository repository) {
        return new UpdatePersistentVideoStatusUseCase(repository);
    }
}

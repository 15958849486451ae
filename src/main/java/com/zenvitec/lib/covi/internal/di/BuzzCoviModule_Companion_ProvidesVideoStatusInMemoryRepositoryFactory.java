/*
 * Supplies the PersistentVideoStatusInMemoryRepository made by BuzzCoviModule.Companion. create
 * hands out the single InstanceHolder.INSTANCE rather than a new factory, and get forwards to the
 * static providesVideoStatusInMemoryRepository, so both routes run the same check. No repository
 * is stored here; each call goes back to the module method.
 */
package com.zenvitec.lib.covi.internal.di;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository;

import dagger.internal.Preconditions;

public final class BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory implements Factory<PersistentVideoStatusInMemoryRepository> {
    public static BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public PersistentVideoStatusInMemoryRepository get() {
        return providesVideoStatusInMemoryRepository();
    }

    public static PersistentVideoStatusInMemoryRepository providesVideoStatusInMemoryRepository() {
        PersistentVideoStatusInMemoryRepository repository = BuzzCoviModule.Companion.providesVideoStatusInMemoryRepository();
        // Every repository from the module goes through Preconditions.checkNotNullFromProvides before
        // any caller receives it.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * INSTANCE is created on first access to InstanceHolder, and JVM class initialization yields
     * one instance even if several threads call create at once.
     */
    public static final class InstanceHolder {
        public static final BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory();
    }
}

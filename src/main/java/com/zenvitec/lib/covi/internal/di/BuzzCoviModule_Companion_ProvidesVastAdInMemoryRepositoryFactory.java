/*
 * Supplies the VastAdInMemoryRepository produced by BuzzCoviModule.Companion through a stateless
 * singleton factory. create always returns InstanceHolder.INSTANCE, and get just delegates to the
 * static providesVastAdInMemoryRepository. The factory caches nothing, so whether repeated get
 * calls return one repository or several is up to the module method.
 */
package com.zenvitec.lib.covi.internal.di;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository;

import dagger.internal.Preconditions;

public final class BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory implements Factory<VastAdInMemoryRepository> {
    public static BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public VastAdInMemoryRepository get() {
        return providesVastAdInMemoryRepository();
    }

    public static VastAdInMemoryRepository providesVastAdInMemoryRepository() {
        VastAdInMemoryRepository repository = BuzzCoviModule.Companion.providesVastAdInMemoryRepository();
        // The module's result is passed to Preconditions.checkNotNullFromProvides before it is
        // returned; get and the static method both go through this check.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * Holder-class idiom: INSTANCE is built when InstanceHolder is first initialized, which the
     * JVM does exactly once.
     */
    public static final class InstanceHolder {
        public static final BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory();
    }
}

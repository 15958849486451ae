package com.zenvitec.lib.covi.internal.covi.service;

import Ga.b_2;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import lb.a_2;

public final class CoviVideoAdService_Factory implements b_2<CoviVideoAdService> {
    public final a_2<VastAdRepository> repositoryProvider;

    /**
     * The repository is taken from the provider on each get, not when the factory is built.
     */
    public CoviVideoAdService_Factory(a_2<VastAdRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CoviVideoAdService get() {
        // Every call builds a new service around the repository the provider returns.
        return newInstance((VastAdRepository) this.repositoryProvider.get());
    }

    public static CoviVideoAdService_Factory create(a_2<VastAdRepository> repositoryProvider) {
        return new CoviVideoAdService_Factory(repositoryProvider);
    }

    public static CoviVideoAdService newInstance(VastAdRepository repository) {
        return new CoviVideoAdService(repository);
    }
}

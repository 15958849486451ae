package com.zenvitec.lib.covi.internal.covi.service;

import Ga.b_2;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import lb.a_2;

public final class CoviVideoViewService_Factory implements b_2<CoviVideoViewService> {
    public final a_2<VastAdRepository> repositoryProvider;

    /**
     * The provider is stored and read again on each get; no repository is held here.
     */
    public CoviVideoViewService_Factory(a_2<VastAdRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CoviVideoViewService get() {
        // Each get builds a new view service; the factory never caches the service.
        return newInstance((VastAdRepository) this.repositoryProvider.get());
    }

    public static CoviVideoViewService_Factory create(a_2<VastAdRepository> repositoryProvider) {
        return new CoviVideoViewService_Factory(repositoryProvider);
    }

    public static CoviVideoViewService newInstance(VastAdRepository repository) {
        return new CoviVideoViewService(repository);
    }
}

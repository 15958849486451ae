/*
 * Builds CoviVideoAdService objects from a VastAdRepository provider. get pulls a repository from
 * the provider on every call and passes it to newInstance, so each get yields a new service.
 * newInstance can be called directly when a repository is already at hand, bypassing the provider.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import javax.inject.Provider;

public final class CoviVideoAdService_Factory implements Factory<CoviVideoAdService> {
    public final Provider<VastAdRepository> repositoryProvider;

    public CoviVideoAdService_Factory(Provider<VastAdRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CoviVideoAdService get() {
        return newInstance((VastAdRepository) this.repositoryProvider.get());
    }

    public static CoviVideoAdService_Factory create(Provider<VastAdRepository> repositoryProvider) {
        return new CoviVideoAdService_Factory(repositoryProvider);
    }

    public static CoviVideoAdService newInstance(VastAdRepository repository) {
        return new CoviVideoAdService(repository);
    }
}

/*
 * Builds CoviVideoViewService objects and takes the same VastAdRepository provider type as the ad
 * service factory. create wraps a provider; get asks it for a repository on every call and
 * constructs a fresh service through newInstance, which callers holding a repository can also use
 * directly.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import javax.inject.Provider;

public final class CoviVideoViewService_Factory implements Factory<CoviVideoViewService> {
    public final Provider<VastAdRepository> repositoryProvider;

    public CoviVideoViewService_Factory(Provider<VastAdRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CoviVideoViewService get() {
        return newInstance((VastAdRepository) this.repositoryProvider.get());
    }

    public static CoviVideoViewService_Factory create(Provider<VastAdRepository> repositoryProvider) {
        return new CoviVideoViewService_Factory(repositoryProvider);
    }

    public static CoviVideoViewService newInstance(VastAdRepository repository) {
        return new CoviVideoViewService(repository);
    }
}

/*
 * Builds LoadVideoAdUseCase objects on top of a VideoAdService. get asks the provider for a
 * service each time and constructs a new use case through newInstance; create stores the provider,
 * and newInstance takes a service directly.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.domain.service.VideoAdService;

import javax.inject.Provider;

public final class LoadVideoAdUseCase_Factory implements Factory<LoadVideoAdUseCase> {
    public final Provider<VideoAdService> serviceProvider;

    public LoadVideoAdUseCase_Factory(Provider<VideoAdService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LoadVideoAdUseCase get() {
        return newInstance((VideoAdService) this.serviceProvider.get());
    }

    public static LoadVideoAdUseCase_Factory create(Provider<VideoAdService> serviceProvider) {
        return new LoadVideoAdUseCase_Factory(serviceProvider);
    }

    public static LoadVideoAdUseCase newInstance(VideoAdService service) {
        return new LoadVideoAdUseCase(service);
    }
}

package com.zenvitec.lib.covi.internal.domain.use_case;

import Ga.b_2;

import com.zenvitec.lib.covi.internal.domain.service.VideoAdService;

import lb.a_2;

public final class LoadVideoAdUseCase_Factory implements b_2<LoadVideoAdUseCase> {
    public final a_2<VideoAdService> serviceProvider;

    /**
     * The service provider is kept and queried on every get.
     */
    public LoadVideoAdUseCase_Factory(a_2<VideoAdService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LoadVideoAdUseCase get() {
        // Each get returns a new use case wrapping the current service.
        return newInstance((VideoAdService) this.serviceProvider.get());
    }

    public static LoadVideoAdUseCase_Factory create(a_2<VideoAdService> serviceProvider) {
        return new LoadVideoAdUseCase_Factory(serviceProvider);
    }

    public static LoadVideoAdUseCase newInstance(VideoAdService service) {
        return new LoadVideoAdUseCase(service);
    }
}

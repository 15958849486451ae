/*
 * Builds LoadVideoViewUseCase objects around a VideoViewService, generic over two type variables.
 * get fetches a service on each call and wraps it in a new use case, using raw types internally.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import dagger.internal.Factory;

import com.zenvitec.lib.covi.internal.domain.service.VideoViewService;

import javax.inject.Provider;

/**
 * Context and View here are type variables, not Android classes; BuzzCovi_MembersInjector binds
 * them to Context and CoviAdPlayerView.
 */
public final class LoadVideoViewUseCase_Factory<Context, View> implements Factory<LoadVideoViewUseCase<Context, View>> {
    public final Provider<VideoViewService<Context, View>> serviceProvider;

    public LoadVideoViewUseCase_Factory(Provider<VideoViewService<Context, View>> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LoadVideoViewUseCase<Context, View> get() {
        return newInstance((VideoViewService) this.serviceProvider.get());
    }

    public static <Context, View> LoadVideoViewUseCase_Factory<Context, View> create(Provider<VideoViewService<Context, View>> serviceProvider) {
        return new LoadVideoViewUseCase_Factory(serviceProvider);
    }

    public static <Context, View> LoadVideoViewUseCase<Context, View> newInstance(VideoViewService<Context, View> service) {
        return new LoadVideoViewUseCase(service);
    }
}

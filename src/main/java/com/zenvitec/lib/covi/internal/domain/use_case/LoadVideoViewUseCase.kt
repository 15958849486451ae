package com.zenvitec.lib.covi.internal.domain.use_case

import io.reactivex.Single

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService

class LoadVideoViewUseCase<Context, View>(
    private val viewService: VideoViewService<Context, View>
) {
    /**
     * Thin delegate; the view and controller pair from the service is returned as is for the caller to
     * unpack.
     */
    fun execute(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<View, VideoController>> {
        return viewService.loadView(loadVideoViewParams)
    }
}

/*
 * Passes ad-load parameters straight to VideoAdService and returns its Single unchanged, so load
 * errors and the no-ad failure reach the caller as they are.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import io.reactivex.Single

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService

class LoadVideoAdUseCase(
    private val adService: VideoAdService
) {
    fun execute(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        return adService.loadAd(loadVideoAdParams)
    }
}

package com.zenvitec.lib.covi.internal.domain.service

import io.reactivex.Single

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd

/**
 * A load that yields no ad fails the Single (an Rx Single emits no null).
 */
interface VideoAdService {
    fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd>
}

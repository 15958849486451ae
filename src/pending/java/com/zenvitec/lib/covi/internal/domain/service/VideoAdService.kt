package com.zenvitec.lib.covi.internal.domain.service

import io.reactivex.Single

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd

/**
 * Returns a Single whose value may be null, so callers must handle a load that yields no ad.
 */
interface VideoAdService {
    fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd?>
}

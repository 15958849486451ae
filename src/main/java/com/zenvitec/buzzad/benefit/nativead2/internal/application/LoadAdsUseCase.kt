/*
 * Starts a fresh ad load through the service and returns a Single with how many ads were queued
 * for handing out.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import io.reactivex.Single

internal class LoadAdsUseCase(
    private val nativeAdService: NativeAdService,
) {
    operator fun invoke(adCount: Int): Single<Int> {
        return nativeAdService.loadAds(adCount)
    }
}

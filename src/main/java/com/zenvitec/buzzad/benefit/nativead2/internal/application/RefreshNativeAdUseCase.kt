/*
 * Fetches one new ad through the service and ties it to the given adKey, replacing whatever ad
 * that key held before.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal class RefreshNativeAdUseCase(
    private val nativeAdService: NativeAdService,
) {
    operator fun invoke(adKey: Int): Single<NativeAd> {
        return nativeAdService.refreshNativeAd(adKey)
    }
}

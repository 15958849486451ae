/*
 * Defines the ad pool operations: batch loading, per-key lookup and refresh, plus a synchronous
 * peek at the spare ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal interface NativeAdService {

    fun getNativeAd(adKey: Int): Single<NativeAd>
    fun loadAds(requestAdCount: Int): Single<Int>
    fun peekNextNativeAd(): NativeAd?
    fun refreshNativeAd(adKey: Int): Single<NativeAd>
}

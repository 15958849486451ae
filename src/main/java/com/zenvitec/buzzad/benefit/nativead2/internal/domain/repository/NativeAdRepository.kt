/*
 * Defines how native ads are loaded in batches; isFirstRequest defaults to true when a caller
 * omits it.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal interface NativeAdRepository {

    fun loadNativeAds(
        adCount: Int,
        isFirstRequest: Boolean = true,
    ): Single<List<NativeAd>>
}

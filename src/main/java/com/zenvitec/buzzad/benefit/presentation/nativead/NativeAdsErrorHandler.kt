/*
 * Adapts a load failure into the listener's onLoadError by wrapping it in BuzzAdError.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.BuzzAdError

class NativeAdsErrorHandler(
    private val listener: NativeAdLoader.OnAdsLoadedListener,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = listener.onLoadError(BuzzAdError(throwable))
}

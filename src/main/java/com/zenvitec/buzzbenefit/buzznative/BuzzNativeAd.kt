/*
 * Wraps a native ad and exposes its title, description and revenue type as non-null strings, using
 * empty text in place of null, along with its reward.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

public data class BuzzNativeAd internal constructor(
    internal val nativeAd: NativeAd,
) {
    public val title: String
        get() = nativeAd.title ?: ""
    public val description: String
        get() = nativeAd.description ?: ""
    public val reward: Int
        get() = nativeAd.reward
    public val revenueType: String
        get() = nativeAd.revenueType ?: ""
}

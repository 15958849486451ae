package com.zenrovel.renrinex.ad.plus.adfit

import com.zenrovel.renrinex.ad.plus.basement.IADPlusConnect
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdFitNativeViewBinder

/** The AdFit mediation module as the SDK finds it by name; it offers the banner layout that a test sets. */
class Connector : IADPlusConnect {
    override fun requestNativeViewBinder(size: IADPlusConnect.Size) =
        bannerLayout?.takeIf { size == IADPlusConnect.Size.BANNER }?.let(::AdFitNativeViewBinder)

    companion object {
        var bannerLayout: Int? = null
    }
}

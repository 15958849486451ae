/*
 * The change arrives as the ad's id alone, with none of the new data.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * Hears that the data of an ad shown elsewhere changed.
 */
interface NativeAdInternalEventListener {
    fun onAdDataChanged(adId: Int)
}

/*
 * A single call with no arguments and no result.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

/**
 * Asked by a Native 2.0 view when its ad is done and the next ad may take its place.
 */
interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}

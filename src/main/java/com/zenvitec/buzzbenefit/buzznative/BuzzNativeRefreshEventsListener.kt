/*
 * Four callbacks of a refresh cycle; onComplete's error is nullable, while onError always receives
 * a non-null BuzzAdError.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * Hears a [BuzzNative]'s ads change in its view: a new ad asked for, shown, no further ad, or a failure.
 */
interface BuzzNativeRefreshEventsListener {
    fun onRefreshRequested()

    fun onNext(buzzNativeAd: BuzzNativeAd)

    fun onComplete(error: BuzzAdError?)

    fun onError(error: BuzzAdError)
}

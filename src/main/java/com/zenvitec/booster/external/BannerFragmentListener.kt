/*
 * A single callback for the failure case; no success event is offered.
 */
package com.zenvitec.booster.external

/**
 * Told when the banners could not be shown.
 */
interface BannerFragmentListener {
    fun onError()
}

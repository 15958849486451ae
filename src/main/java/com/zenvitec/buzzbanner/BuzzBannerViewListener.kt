/*
 * Like BuzzBannerAdLoader's listener, but onLoaded carries no view and no size.
 */
package com.zenvitec.buzzbanner

interface BuzzBannerViewListener {
    fun onClicked()

    fun onFailed(adError: AdError)

    fun onLoaded()
}

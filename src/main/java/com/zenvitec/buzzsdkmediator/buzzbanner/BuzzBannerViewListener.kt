/*
 * Banner callbacks: click, loaded, and failed with an AdError.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

interface BuzzBannerViewListener {
    fun onClicked()

    fun onFailed(adError: AdError)

    fun onLoaded()
}

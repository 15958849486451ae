/*
 * Internal player callbacks; MapVideoAd relays them to the public listener.
 */
package com.zenvitec.lib.covi.internal.domain.model

interface VideoAdEventListener {
    fun onVideoStarted(wasVideoEnded: Boolean)

    fun onResume()

    fun onPause()

    fun onLanding()

    fun onReplay()

    fun onVideoEnded()

    fun onError()
}

/*
 * Seven player callbacks, which MapVideoAd forwards one-to-one from the internal
 * VideoAdEventListener.
 */
package com.zenvitec.lib.covi

/**
 * Events of one video ad's player. wasVideoEnded tells a start after the video had played to the end.
 */
interface BuzzCoviVideoAdEventListener {
    fun onVideoStarted(wasVideoEnded: Boolean)

    fun onResume()

    fun onPause()

    fun onLanding()

    fun onReplay()

    fun onVideoEnded()

    fun onError()
}

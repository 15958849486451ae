/*
 * A fun interface, so a Kotlin lambda can stand for the screen.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

/**
 * An interstitial screen that closes when asked to (see BuzzInterstitialEventManager).
 */
fun interface BuzzInterstitialCloseEventListener {
    fun onCloseRequested()
}

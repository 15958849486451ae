/*
 * A fun interface, so a lambda works; LoadWifiState calls it.
 */
package com.zenvitec.lib.covi

/**
 * Told why the Wi-Fi state could not be read for a video that plays on Wi-Fi only; the video then
 * does not play on its own.
 */
fun interface BuzzCoviWifiStateChecker {
    fun onError(errorMessage: String)
}

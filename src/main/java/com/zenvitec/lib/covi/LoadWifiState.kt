/*
 * Answers WifiStateChecker from the active network's transport, reporting a SecurityException to
 * the caller's checker and answering false.
 */
package com.zenvitec.lib.covi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker

/**
 * Reads whether the device is on Wi-Fi for the ON_WIFI auto-play setting.
 */
internal class LoadWifiState(
    context: Context,
    private val wifiStateChecker: BuzzCoviWifiStateChecker,
) : WifiStateChecker {
    /**
     * Application context, so no Activity is held.
     */
    private val context = context.applicationContext

    override fun isWifiEnabled(): Boolean =
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network or no capabilities gives null, and null == true is false.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } catch (e: SecurityException) {
            wifiStateChecker.onError("Wi-Fi state is not available: ${e.message}")
            false
        }
}

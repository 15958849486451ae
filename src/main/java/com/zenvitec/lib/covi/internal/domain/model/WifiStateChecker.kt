/*
 * Single query; LoadWifiState implements it from ConnectivityManager's active network.
 */
package com.zenvitec.lib.covi.internal.domain.model

interface WifiStateChecker {
    fun isWifiEnabled(): Boolean
}

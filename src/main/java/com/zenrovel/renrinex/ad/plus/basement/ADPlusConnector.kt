/*
 * Logs each call, then delegates to ADPlusConnectFactory; every binder request builds a new
 * connector instance.
 */
package com.zenrovel.renrinex.ad.plus.basement

internal object ADPlusConnector {
    private const val SourceName = "MediationConnector"

    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean {
        Settings.pixel.info(sourceName = SourceName) { "hasConnector(${mediation.name})" }
        return ADPlusConnectFactory.hasConnector(mediation = mediation)
    }

    fun requestNativeViewBinder(mediation: IADPlusConnect.Mediation, size: IADPlusConnect.Size): ADPlusNativeViewBinder? {
        Settings.pixel.info(sourceName = SourceName) { "retrieveMediationBinder(${mediation.name})" }
        // Yields null when no connector can be built.
        return ADPlusConnectFactory.makeConnector(mediation = mediation)?.requestNativeViewBinder(size = size)
    }
}

/*
 * Loads a mediation connector class by reflection, using the name from
 * IADPlusConnect.Mediation.getConnectorName, and builds it with its no-argument constructor.
 * makeConnector calls hasConnector first, so the class is looked up twice per build, and both
 * steps are logged through Settings.pixel.
 */
package com.zenrovel.renrinex.ad.plus.basement

internal object ADPlusConnectFactory {
    private const val SourceName = "MediationConnectFactory"

    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean {
        // Any Throwable from loading the class, such as a missing class, yields false instead of
        // propagating.
        val success = runCatching {
            Class.forName(IADPlusConnect.Mediation.getConnectorName(mediation))
        }.isSuccess
        Settings.pixel.info(sourceName = mediation.name) {
            """
                $SourceName::hasConnector {
                    connectorName: ${mediation.name},
                    success: $success
                }
                """.trimIndent()
        }
        return success
    }

    fun makeConnector(mediation: IADPlusConnect.Mediation): IADPlusConnect? {
        return if (hasConnector(mediation = mediation)) {
            runCatching {
                val connector = Class.forName(IADPlusConnect.Mediation.getConnectorName(mediation))
                    .getConstructor().newInstance() as IADPlusConnect
                Settings.pixel.info(sourceName = SourceName) {
                    """
                        makeMediationConnector {
                            connectorName:${mediation.name},
                            success: true
                        } 
                        """.trimIndent()
                }
                // runCatching is inline, so this return leaves makeConnector directly; getOrNull
                // is reached only after a failure and yields null.
                return connector
            }.onFailure {
                Settings.pixel.error(it, SourceName) { "makeMediationConnector -> exception" }
            }.getOrNull()
        } else {
            null
        }
    }
}

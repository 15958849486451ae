/*
 * Creates product connectors by reflection. hasConnector checks that the class named by
 * ProductConnectorType.getConnectorName loads, and makeProductConnector then builds it through a
 * public no-argument constructor and casts it to IProductConnect. Each call returns a new
 * instance, and failures are logged and turned into null instead of being thrown.
 */
package com.zenrovel.renrinex.domain.connect.product

internal object ProductConnectFactory {
    @Suppress("SpellCheckingInspection")
    private const val SourceName = "ProductConnectFactory"

    fun hasConnector(
        connectorType: ProductConnectorType,
    ): Boolean {
        val probeResult = runCatching {
            Class.forName(ProductConnectorType.getConnectorName(connectorType))
        }
        return probeResult.isSuccess.also { result ->
            Settings.pixel.info(sourceName = connectorType.name) {
                """
            Connector::hasConnector {
                connectorName: ${connectorType.name},
                success: $result
            }
            """.trimIndent()
            }
        }
    }

    fun makeProductConnector(
        connectorType: ProductConnectorType,
    ): IProductConnect? {
        var result: IProductConnect? = null
        // The class is loaded once here for the probe and again below, and each probe writes its
        // own log entry.
        if (hasConnector(connectorType)) {
            // A missing no-argument constructor, a constructor that throws, or a class that is not
            // an IProductConnect (failed cast) all end in onFailure, and result stays null.
            runCatching {
                val connector = Class.forName(ProductConnectorType.getConnectorName(connectorType))
                    .getConstructor()
                    .newInstance() as IProductConnect

                Settings.pixel.info(sourceName = SourceName) {
                    """
                            makeProductConnector {
                                connectorName:${connectorType.name},
                                success: true
                            } 
                            """.trimIndent()
                }
                // Set only after the cast succeeds, so a non-null result is always a usable
                // connector.
                result = connector
            }.onFailure { error ->
                Settings.pixel.error(error, SourceName) { "makeProductConnector -> exception" }
            }
        }
        return result
    }
}

/*
 * Declares the operations every product connector offers: clearing a session, logging out, and
 * launching or landing into a product, each reporting back through a callback. The default
 * hasConnector checks by reflection whether the class named for connectorType can be loaded, and
 * logs the result.
 */
package com.zenrovel.renrinex.domain.connect.product

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.zenrovel.renrinex.domain.basement.block.BlockSessionType

interface IProductConnect {
    val connectorType: ProductConnectorType

    fun clearSession(
        context: Context,
        callback: () -> Unit,
    )

    fun logout(
        context: Context,
        callback: () -> Unit,
    )

    fun launchProduct(
        activity: Activity,
        blockSessionType: BlockSessionType,
        callback: (Boolean) -> Unit,
    )

    fun landingProduct(
        activity: Activity,
        extra: Bundle,
        blockSessionType: BlockSessionType,
        callback: (Boolean) -> Unit,
    )

    fun hasConnector(): Boolean {
        val connectorName = connectorType.name
        val probeResult = runCatching {
            // Any Throwable from the lookup, such as ClassNotFoundException, is caught, so a
            // missing class gives false rather than a crash.
            Class.forName(ProductConnectorType.getConnectorName(connectorType))
        }
        return probeResult.isSuccess.also { result ->
            Settings.pixel.info(sourceName = connectorName) {
                """
            Connector::hasConnector {
            |   connectorName: $connectorName,
            |   success: $result"
            }    
            """.trimIndent()
            }
        }
    }
}

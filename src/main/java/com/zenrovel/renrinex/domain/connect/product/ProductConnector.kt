/*
 * Gives callers one place to run product actions by ProductConnectorType. Each call logs, gets a
 * new connector from ProductConnectFactory, and forwards the request to it. When no connector can
 * be built, the callback is invoked here instead. clearSession and logout call it with no
 * arguments, and the launch and landing calls report false.
 */
package com.zenrovel.renrinex.domain.connect.product

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.zenrovel.renrinex.domain.basement.block.BlockSessionType

internal object ProductConnector {
    @Suppress("SpellCheckingInspection")
    private const val SourceName = "ProductConnector"

    private fun makeProductConnector(
        connectorType: ProductConnectorType,
    ): IProductConnect? = ProductConnectFactory.makeProductConnector(connectorType)

    fun clearSession(
        context: Context,
        connectorType: ProductConnectorType,
        callback: () -> Unit
    ) {
        Settings.pixel.info(sourceName = SourceName) { "clearSession(${connectorType.name})" }
        // The call on the connector returns Unit, which is never null, so the elvis branch runs
        // only when makeProductConnector returned null.
        makeProductConnector(connectorType)?.clearSession(context, callback) ?: callback.invoke()
    }

    fun hasConnector(
        connectorType: ProductConnectorType,
    ): Boolean {
        Settings.pixel.info(sourceName = SourceName) { "hasConnector(${connectorType.name})" }
        return ProductConnectFactory.hasConnector(connectorType)
    }

    fun logout(context: Context, connectorType: ProductConnectorType, callback: () -> Unit) {
        Settings.pixel.info(sourceName = SourceName) { "logout(${connectorType.name})" }
        makeProductConnector(connectorType)?.logout(context, callback) ?: callback.invoke()
    }

    fun launchProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockSessionType: BlockSessionType,
        connected: (Boolean) -> Unit = {},
    ) {
        Settings.pixel.info(sourceName = SourceName) { "launchProduct(${connectorType.name})" }
        makeProductConnector(connectorType)?.launchProduct(activity, blockSessionType, connected) ?: connected.invoke(false)
    }

    fun landingProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockSessionType: BlockSessionType,
        extra: Bundle,
        connected: (Boolean) -> Unit = {},
    ) {
        Settings.pixel.info(sourceName = SourceName) { "landingProduct(${connectorType.name})" }
        // The interface takes extra before blockSessionType, which is the reverse of this method's
        // parameters.
        makeProductConnector(connectorType)?.landingProduct(activity, extra, blockSessionType, connected) ?: connected.invoke(false)
    }
}

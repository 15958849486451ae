/*
 * The external point plugin is either Disabled with no data, or Enabled with a message, button
 * text and landing URL.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

internal sealed class ExternalPointPlugin {
    object Disabled : ExternalPointPlugin()

    data class Enabled(
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) : ExternalPointPlugin()
}

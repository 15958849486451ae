/*
 * Per-plugin switches; the external point plugin holds a sealed state rather than a Boolean.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

internal data class Plugins(
    val point: Boolean,
    val externalPoint: ExternalPointPlugin,
    val isGifticonEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isTicketEnabled: Boolean,
)

/*
 * Holds what RewardBanner.renderView shows: optional chip text, a description and an optional
 * drawable id.
 */
package com.zenvitec.booster.internal.feature.component

internal data class RewardBannerComponent(
    val type: String? = null,
    val description: String,
    val imageId: Int? = null,
)

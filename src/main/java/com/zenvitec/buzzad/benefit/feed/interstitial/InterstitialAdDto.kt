/*
 * Serializable interstitial ad entry; the placement id is read and written under the name
 * placement_id.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InterstitialAdDto(
    @SerialName("placement_id") val placementId: String,
    val order: Int,
    val type: String,
)

/*
 * Holds a campaign component's image banners in order, each with an image URL and a destination
 * map.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageBannerComponent(
    val items: List<ImageBanner>,
) : CampaignComponent {
    data class ImageBanner(val imageUrl: String, val destinationMap: Map<String, String>)
}

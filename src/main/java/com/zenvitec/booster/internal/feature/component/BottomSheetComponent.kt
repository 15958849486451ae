/*
 * Holds the content of a bottom sheet campaign component: heading, body, image resource, primary
 * button text and the items it lists.
 */
package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * A bottom sheet with a list of items that lead elsewhere.
 */
data class BottomSheetComponent(
    val title: String,
    val body: String,
    @DrawableRes val imageDrawable: Int,
    val priButtonText: String,
    val items: List<Item>,
) : CampaignComponent {
    /**
     * One listed entry. Its destinationMap is carried as is, and no keys are read here.
     */
    data class Item(
        val title: String,
        val body: String,
        val imageUrl: String,
        val buttonText: String,
        val destinationMap: Map<String, String>,
    )
}

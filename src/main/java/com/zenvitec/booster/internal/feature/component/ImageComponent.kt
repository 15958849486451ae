/*
 * Describes an image component by URL and size style, and maps style strings onto SizeStyle.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageComponent(val url: String, val style: SizeStyle) :
    CampaignComponent {

    enum class SizeStyle {
        Fit, None
    }
}

/**
 * Matching is case-sensitive, and every value other than "fit", such as "Fit", falls back to None.
 */
fun String.toSizeStyle(): ImageComponent.SizeStyle {
    return when (this) {
        "fit" -> ImageComponent.SizeStyle.Fit
        "none" -> ImageComponent.SizeStyle.None
        else -> ImageComponent.SizeStyle.None
    }
}

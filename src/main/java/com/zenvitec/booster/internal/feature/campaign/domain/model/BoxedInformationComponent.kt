/*
 * One boxed row: left text, optional icon, right text and optional denominator.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationComponent(
    val leftText: String,
    val iconImageUrl: String?,
    val rightText: String,
    val rightDenominatorText: String? = null,
) : CampaignComponent {
    val imageUrl: String? get() = iconImageUrl
}

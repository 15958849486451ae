/*
 * Describes a campaign result with body, label and name plus an optional image, notice and pop-up;
 * like CampaignReferral, it implements CampaignComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.PopUpComponent

data class CampaignResultComponent(
    val imageUrl: String?,
    val body: String,
    val notice: Notice?,
    val popUp: PopUpComponent?,
    val label: String,
    val name: String,
) : CampaignComponent

/*
 * Data for RewardButton: label text, badge amount (empty hides the badge) and the icon's drawable
 * id.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class RewardButtonComponent(
    val text: String,
    val amount: String,
    val imageId: Int,
) : CampaignComponent

/*
 * Carries toolbar text plus optional sharing settings as one campaign component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.SharingComponent

data class ToolbarComponent(
    val text: String,
    val sharing: SharingComponent?
) : CampaignComponent

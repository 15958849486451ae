package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent

internal data class AttendanceCampaignComponentV2(
    val attendance: AttendanceCampaignComponent,
    val buttonText: String,
    val buttonUrl: String,
    val buttonEnabled: Boolean,
    val ribbonBanners: List<RibbonBannerComponent>,
) : CampaignComponent

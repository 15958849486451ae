/*
 * The second attendance page layout. Its button, notice and calendar are never null, while the
 * image, secret reward, bottom sheet, image banner, sharing button and ribbon banners may be.
 * CampaignActivity draws it with AttendanceV2CampaignView when it is the page's single component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent

internal data class AttendanceCampaignComponentV2(
    val imageUrl: String?,
    val action: CampaignAction,
    val notice: Notice,
    val calendar: Calendar,
    val secretReward: SecretRewardComponent?,
    val bottomSheet: BottomSheetComponent?,
    val imageBanner: ImageBannerComponent?,
    val sharingButton: SharingButtonComponent?,
    val ribbonBanners: List<RibbonBannerComponent>?,
) : CampaignComponent

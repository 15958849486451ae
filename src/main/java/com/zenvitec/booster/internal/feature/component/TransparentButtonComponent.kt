/*
 * Campaign component carrying a transparent button's label and the URL its click fetches.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class TransparentButtonComponent(
    val actionUrl: String,
    val text: String,
) : CampaignComponent

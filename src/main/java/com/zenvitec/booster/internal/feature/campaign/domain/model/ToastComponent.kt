/*
 * A toast message; CampaignActivity shows its text with CustomToast.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ToastComponent(
    val text: String,
    val color: String,
) : DialogComponent

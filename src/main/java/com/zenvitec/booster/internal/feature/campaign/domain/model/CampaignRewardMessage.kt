/*
 * A DialogComponent carrying a title, description and button text for a reward message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignRewardMessage(
    val title: String,
    val description: String,
    val buttonText: String,
) : DialogComponent

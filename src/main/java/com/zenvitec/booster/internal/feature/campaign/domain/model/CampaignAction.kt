/*
 * Button data of a campaign page; views such as OptInMarketingCampaignView read text and enable,
 * which are aliases.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * The participate button; buttonActionUrl is relative to the booster API.
 */
data class CampaignAction(
    val buttonText: String,
    val buttonEnabled: Boolean,
    val buttonActionUrl: String,
    val statusMessage: String,
    val enabledEvent: Boolean,
) : CampaignComponent {
    val text: String get() = buttonText

    val enable: Boolean get() = buttonEnabled
}

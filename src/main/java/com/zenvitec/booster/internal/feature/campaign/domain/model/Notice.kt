package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Notice(val items: List<String>) : CampaignComponent

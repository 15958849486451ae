package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * One part of a campaign page, drawn by its own view.
 */
interface CampaignComponent

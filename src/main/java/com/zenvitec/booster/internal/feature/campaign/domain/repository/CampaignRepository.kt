/*
 * Declares the campaign data operations: fetching a campaign for a user by id or by type, and
 * reading and writing one campaign's page state. Fetches return a Single; the page state write
 * returns nothing.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.repository

import io.reactivex.Single

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState

interface CampaignRepository {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign>
    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign>
    fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState>
    fun updateCampaignPageState(campaignPageState: CampaignPageState)
}

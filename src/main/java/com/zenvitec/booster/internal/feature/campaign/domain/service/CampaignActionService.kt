/*
 * Declares one call that posts a user's participation to a URL and answers with campaign details.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails

interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}

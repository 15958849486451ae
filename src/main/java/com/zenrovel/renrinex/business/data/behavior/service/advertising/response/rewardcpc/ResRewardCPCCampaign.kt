/*
 * Maps a response body holding one reward CPC campaign at its top level into a
 * RewardCPCCampaignData, exposed read-only through bannerRewardCampaign.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toLongValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRewardCPCCampaign : BehaviorFactory() {
    /**
     * Starts as a default-constructed RewardCPCCampaignData, so the getter never returns null,
     * even before mapper runs.
     */
    private var _bannerRewardCampaign: RewardCPCCampaignData = RewardCPCCampaignData()
    val bannerRewardCampaign: RewardCPCCampaignData
        get() = _bannerRewardCampaign

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // Replaces the whole object on each call rather than merging fields; limitSeconds is read
        // as a long while reward is read as an int.
        this._bannerRewardCampaign = RewardCPCCampaignData(
            cpcID = json.toStringValue("cpcID"),
            imageUrl = json.toStringValue("imageUrl"),
            reward = json.toIntValue("reward"),
            limitSeconds = json.toLongValue("limitSeconds"),
        )
    }

}

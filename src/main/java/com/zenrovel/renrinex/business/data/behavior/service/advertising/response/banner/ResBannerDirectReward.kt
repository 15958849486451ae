/*
 * Parses a direct banner's reward answer. bannerReward stays null until mapper sees a non-blank
 * body.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.banner

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner.BannerReward
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import org.json.JSONObject

/**
 * A direct banner's reward; an empty answer means the banner pays nothing now.
 */
internal class ResBannerDirectReward : BehaviorFactory() {
    var bannerReward: BannerReward? = null
        private set

    override fun mapper(responseValue: String) {
        // Returning before the JSONObject constructor keeps a blank body from throwing, and it
        // leaves any earlier bannerReward unchanged.
        if (responseValue.isBlank()) return
        val json = JSONObject(responseValue)
        // A missing reward or remainCount reads as 0.
        bannerReward = BannerReward(reward = json.toIntValue("reward"), remainCount = json.toIntValue("remainCount"))
    }
}

/*
 * Parses a reward CPC participation answer into a Participate pair. Both fields are empty until
 * mapper runs, and stay empty if the answer lacks them.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * A reward CPC participation: the click id that completes it, and the landing page to open.
 */
internal class ResRewardCPCParticipate : BehaviorFactory() {
    data class Participate(val clickId: String = "", val landingUrl: String = "")

    var bannerRewardParticipate = Participate()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // The arguments are positional: clickID first, landingUrl second, in Participate's
        // declaration order.
        bannerRewardParticipate = Participate(json.toStringValue("clickID"), json.toStringValue("landingUrl"))
    }
}

/*
 * Two outcomes: onSuccess carries nothing, onFailure carries the RewardError that explains why.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError

/**
 * Hears how a request about an ad's event (such as its reward) ended.
 */
interface EventRequestListener {
    fun onSuccess()

    fun onFailure(rewardError: RewardError)
}

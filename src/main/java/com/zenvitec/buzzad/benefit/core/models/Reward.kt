package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * An event's reward: the address at which the reward server tells how it stands.
 */
class Reward(@SerializedName("status_check_url") val statusCheckUrl: String)

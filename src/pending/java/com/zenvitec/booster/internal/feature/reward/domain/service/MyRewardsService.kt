package com.zenvitec.booster.internal.feature.reward.domain.service

import Ia.B_2
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

public interface MyRewardsService {
  /**
   * Returns the rewards of the given user wrapped in B_2; no fetch logic lives here.
   */
  public fun fetch(userID: String): B_2<MyRewards>
}

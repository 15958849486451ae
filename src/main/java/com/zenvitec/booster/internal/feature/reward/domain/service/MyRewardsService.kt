package com.zenvitec.booster.internal.feature.reward.domain.service

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

public interface MyRewardsService {
  /**
   * Returns the rewards of the given user wrapped in Single; no fetch logic lives here.
   */
  public fun fetch(userID: String): Single<MyRewards>
}

/*
 * Handles a tap on the external point reward button. It first records a reward-tab item click
 * event that carries a fixed item name, then opens the external point exchange screen with the
 * owning fragment's context.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class MyRewardsExternalPointRewardButtonActionListener(
    private val fragment: MyRewardsFragment
) : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        UserEventTracker.track(
            UserEventType.REWARD_TAB_ITEM_CLICK,
            mapOf(
                UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay"
            )
        )

        // requireContext throws if the fragment is detached by now, and the click event has
        // already been tracked by then.
        ExternalPointExchangeActivity.startActivity(fragment.requireContext())
    }
}

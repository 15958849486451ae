/*
 * Handles a tap on the gifticon reward button. It records a reward-tab item click event named
 * "gifticon", then opens the gifticon list with the owning fragment's context.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class MyRewardsGifticonRewardButtonActionListener(
    private val fragment: MyRewardsFragment
) : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        UserEventTracker.track(
            UserEventType.REWARD_TAB_ITEM_CLICK,
            mapOf(
                UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon"
            )
        )

        // requireContext throws if the fragment is no longer attached, and by then the event has
        // already been tracked.
        GifticonListActivity.startActivity(fragment.requireContext())
    }
}

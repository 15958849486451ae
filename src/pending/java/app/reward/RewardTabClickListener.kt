/*
 * Click handler for the reward tab items of MyRewardsFragment. Each click records a
 * REWARD_TAB_ITEM_CLICK user event that names the item, then starts the matching activity from the
 * fragment's context. Kind 0 opens GifticonListActivity, and every other kind opens
 * ExternalPointExchangeActivity.
 */
package app.reward

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

class RewardTabClickListener(
    @JvmField val fragment: MyRewardsFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment0: Fragment = fragment
                val companion = MyRewardsFragment.Companion
                // The event is tracked before requireContext, so a click on a detached fragment
                // still records the event and then throws IllegalStateException.
                UserEventTracker.Companion.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(
                    Pair(UserEventValueKey.REWARD_TAB_ITEM_NAME, "gifticon")
                ))
                val companion2 = GifticonListActivity.Companion
                val context: Context = fragment0.requireContext()
                companion2.startActivity(context)
            }
            else -> {
                val fragment1: Fragment = fragment
                val companion = MyRewardsFragment.Companion
                UserEventTracker.Companion.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(
                    Pair(UserEventValueKey.REWARD_TAB_ITEM_NAME, "naverpay")
                ))
                val companion2 = ExternalPointExchangeActivity.Companion
                val context: Context = fragment1.requireContext()
                companion2.startActivity(context)
            }
        }
    }
}

/*
 * Gives the coupon reward button a listener that ignores every action, so a tap on it does
 * nothing.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView

internal class MyRewardsCouponRewardButtonActionListener : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        // The coupon button has no action.
    }
}

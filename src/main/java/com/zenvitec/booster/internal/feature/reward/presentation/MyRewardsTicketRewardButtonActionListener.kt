/*
 * Gives the ticket reward button a listener that ignores every action, so a tap on it does
 * nothing.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView

internal class MyRewardsTicketRewardButtonActionListener : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        // The ticket button has no action.
    }
}

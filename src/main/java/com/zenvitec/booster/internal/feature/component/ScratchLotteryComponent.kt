/*
 * Carries a scratch-lottery component's result text, its IDLE or DONE state, a scratchable flag,
 * and its done and unscratchable URLs.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class ScratchLotteryComponent(
    val resultText: String,
    val state: State,
    val scratchable: Boolean,
    val doneUrl: String,
    val unScratchableUrl: String,
) : CampaignComponent {
    enum class State {
        IDLE,
        DONE,
    }
}

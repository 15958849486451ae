/*
 * Holds the data for a pair of secret-reward cards, each with a color string, texts, a state, an
 * action URL and an optional image URL.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * Component for the secret-reward UI.
 */
data class SecretRewardComponent(
    val leftBackgroundColor: String,
    val leftText: String,
    val leftButtonText: String,
    val leftState: State,
    val leftActionUrl: String,
    val leftImageUrl: String?,
    val rightBackgroundColor: String,
    val rightText: String,
    val rightButtonText: String,
    val rightState: State,
    val rightActionUrl: String,
    val rightImageUrl: String?,
): CampaignComponent {
    /**
     * Enabled is the only state in which SecretRewardItem makes its card clickable.
     */
    enum class State {
        Enabled, Disabled, Rewarded
    }
}

/*
 * Drawn by RouletteComponentView in CampaignActivity's component list; resultIndex and doneUrl may
 * be null, and State is one of IDLE, RUNNING or DONE.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A roulette; resultIndex is the item that the server picked, doneUrl reports the spin.
 */
data class RouletteComponent(
    val items: List<RouletteItem>,
    val state: State,
    val resultIndex: Int?,
    val doneUrl: String?,
) : CampaignComponent {
    data class RouletteItem(val title: String, val body: String)

    enum class State {
        IDLE,
        RUNNING,
        DONE,
    }
}

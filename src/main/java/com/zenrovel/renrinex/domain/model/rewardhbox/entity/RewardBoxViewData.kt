/*
 * Holds everything one reward box screen shows: its texts, counts, four ad settings and images.
 * Each nested ad setting uses its own defaults, so a bare RewardBoxViewData has adUse false in all
 * four.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxViewData(
    val boxId: String = "",
    val boxName: String = "",
    val startTitle: String = "",
    val startMessage: String = "",
    val touchTitle: String = "",
    val touchMessage: String = "",
    val touchCount: Int = 0,
    val remainCount: Int = 0,
    val isActive: Boolean = false,
    val welcomeUse: Boolean = false,
    val period: Int = 0,
    val limitCount: Int = 0,
    val rewardButtonText: String = "",
    val adSetBottomBanner: RewardBoxAdSetBottomBanner = RewardBoxAdSetBottomBanner(),
    val adSetOpen: RewardBoxAdSetOpen = RewardBoxAdSetOpen(),
    val adSetClose: RewardBoxAdSetClose = RewardBoxAdSetClose(),
    val adSetPopup: RewardBoxAdSetPopup = RewardBoxAdSetPopup(),
    val boxImages: List<RewardBoxImageData> = emptyList(),
) {
    companion object {
        /**
         * of() with no arguments is the same as calling the constructor with every default.
         */
        fun of(): RewardBoxViewData = RewardBoxViewData()
    }
}

/*
 * Rebuilds the rewards list from a view state each time it is invoked, so the fragment can pass it
 * straight in as an observer. It clears the list container and counts how many of four reward
 * kinds are enabled. That count picks the layout: nothing for none, one full banner for exactly
 * one, and for two or more one compact button per enabled kind, each with a short summary string
 * and the brand color theme.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.reward.domain.model.toShortString
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

internal class MyRewardsStateRenderer(private val fragment: MyRewardsFragment) :
    (MyRewardsViewModel.ViewState) -> Unit {
    override fun invoke(viewState: MyRewardsViewModel.ViewState) {
        // Every call draws the list from scratch; without this clear, repeated states would stack
        // duplicate rows.
        fragment.binding.myRewardsList.removeAllViews()

        // The point flag is not counted; only these four flags decide the layout. For example,
        // coupon and ticket enabled gives 2, so the else branch adds two buttons.
        val rewardsCount = listOf(
            viewState.isCouponEnabled,
            viewState.isGifticonEnabled,
            viewState.isTicketEnabled,
            viewState.isExternalPointEnabled
        ).count { it }
        // The show event is tracked on every invocation with at least one kind enabled, so a state
        // delivered again is tracked again.
        if (rewardsCount != 0) {
            UserEventTracker.track(UserEventType.REWARD_TAB_SHOW)
        }

        when (rewardsCount) {
            0 -> Unit
            1 -> {
                when {
                    viewState.isCouponEnabled -> {
                        fragment.addCouponRewardBanner()
                    }
                    viewState.isExternalPointEnabled -> {
                        fragment.addNaverPayPointRewardBanner()
                    }
                    viewState.isGifticonEnabled -> {
                        fragment.addGifticonRewardBanner(viewState.myRewards.gifticons)
                    }
                    viewState.isTicketEnabled -> {
                        fragment.addTicketRewardBanner(viewState.myRewards.tickets)
                    }
                }
            }
            else -> {
                if (viewState.isCouponEnabled) {
                    fragment.addCouponRewardButton(
                        viewState.myRewards.coupons.toShortString(),
                        viewState.brandColorTheme
                    )
                }

                if (viewState.isExternalPointEnabled) {
                    fragment.addExternalPointRewardButton(viewState.brandColorTheme)
                }
                if (viewState.isGifticonEnabled) {
                    fragment.addGifticonRewardButton(
                        viewState.myRewards.gifticons.toShortString(),
                        viewState.brandColorTheme
                    )
                }
                if (viewState.isTicketEnabled) {
                    fragment.addTicketRewardButton(
                        viewState.myRewards.tickets.toShortString(),
                        viewState.brandColorTheme
                    )
                }
            }
        }
    }
}

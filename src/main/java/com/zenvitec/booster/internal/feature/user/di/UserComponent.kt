/*
 * Declares the Dagger subcomponent for one user. Its builder binds the user id under the UserId
 * qualifier, and each built component keeps its own UserScope instances, which all the members it
 * injects share. The inject methods fill the SDK's fragments, activities and views from that
 * graph, and referralComponent opens a child graph for referral pages.
 */
package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * The graph of one signed-in user, built by BuzzBooster.setUser.
 */
@UserScope
@Subcomponent
internal interface UserComponent {
    /**
     * A referral graph is a child of this one, so it can use the user-scoped bindings and the
     * bound user id.
     */
    fun referralComponent(): ReferralComponent.Builder

    fun inject(bannerFragment: BannerFragment)

    fun inject(buzzBoosterCampaign: BuzzBoosterCampaign)

    fun inject(externalPointExchangeActivity: ExternalPointExchangeActivity)

    fun inject(inAppMessageActivity: InAppMessageActivity)

    fun inject(pointRedemptionHistoryFragment: PointRedemptionHistoryFragment)

    fun inject(referralCampaignView: ReferralCampaignView)

    fun inject(campaignActivity: CampaignActivity)

    fun inject(listEntryPointFragment: ListEntryPointFragment)

    fun inject(pointFragment: PointFragment)

    fun inject(myRewardsFragment: MyRewardsFragment)

    fun inject(gifticonListFragment: GifticonListFragment)

    /**
     * userId must be set before build, because Dagger requires every non-nullable BindsInstance on
     * a builder and fails the build without it.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun userId(@UserId userId: String): Builder

        fun build(): UserComponent
    }
}

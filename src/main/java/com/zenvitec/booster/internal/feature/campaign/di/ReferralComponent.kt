/*
 * A subcomponent with no modules of its own that injects a ReferralActivity; each build() starts a
 * new ReferralScope.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import dagger.Subcomponent

@ReferralScope
@Subcomponent
internal interface ReferralComponent {
    fun inject(referralActivity: ReferralActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ReferralComponent
    }
}

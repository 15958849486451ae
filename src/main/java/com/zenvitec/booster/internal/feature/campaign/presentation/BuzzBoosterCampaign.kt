/*
 * Public entry point for opening the campaign home and campaign screens from a host activity,
 * gated on whether init has run with a user component. init and destroy set and clear one shared
 * instance held in the companion. Each show method starts an error screen asking for login when no
 * instance exists, and otherwise opens the requested activity. The opt-in marketing move-button
 * listener lives in a companion field, and its enabled flag is broadcast as an RxBus event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import com.zenvitec.lib.rxbus.RxBus

@UserScope
public class BuzzBoosterCampaign {
    public companion object {
        @Volatile
        private var instance: BuzzBoosterCampaign? = null

        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? = null

        @JvmStatic
        internal fun init(userComponent: UserComponent) {
            // Assignment and injection run under the companion lock, so concurrent init calls do
            // not interleave.
            synchronized(this) {
                instance = BuzzBoosterCampaign()
                userComponent.inject(instance!!)
            }
        }

        @JvmStatic
        public fun showHome(activity: Activity) {
            startErrorActivityWhenNotInitialized(activity)

            // The instance is checked again after the error check. While it stays unchanged, each
            // call starts exactly one of the error screen or HomeActivity.
            if (instance != null) {
                HomeActivity.startActivity(activity)
            }
        }

        @JvmStatic
        public fun showCampaign(
            activity: Activity,
            campaignId: String,
        ) {
            startErrorActivityWhenNotInitialized(activity)

            if (instance != null) {
                CampaignActivity.startActivity(activity, campaignId)
            }
        }

        @JvmStatic
        public fun showCampaign(
            activity: Activity,
            campaignType: CampaignType,
        ) {
            startErrorActivityWhenNotInitialized(activity)

            if (instance != null) {
                CampaignActivity.startActivity(activity, campaignType)
            }
        }

        @JvmStatic
        public fun setOptInMarketingCampaignMoveButtonClickListener(optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener) {
            this.optInMarketingCampaignMoveButtonClickListener = optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        public fun removeOptInMarketingCampaignMoveButtonClickListener() {
            optInMarketingCampaignMoveButtonClickListener = null
        }

        @JvmStatic
        public fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
            // Nothing is stored here. Only subscribers to OptInMarketingMoveButtonEnabledEvent on
            // RxBus receive the flag.
            RxBus.publish(OptInMarketingMoveButtonEnabledEvent(isEnabled))
        }

        private fun startErrorActivityWhenNotInitialized(activity: Activity) {
            if (instance == null) {
                ErrorActivity.startActivity(
                    activity = activity,
                    title = activity.getString(R.string.bst_campaign_title),
                    message = activity.getString(R.string.bst_login_needed),
                )
            }
        }

        @JvmStatic
        internal fun destroy() {
            instance = null
        }
    }
}

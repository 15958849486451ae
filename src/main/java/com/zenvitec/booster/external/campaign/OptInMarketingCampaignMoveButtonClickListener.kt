/*
 * A callback for taps on the opt-in marketing campaign's move button; it receives an Activity to
 * act from.
 */
package com.zenvitec.booster.external.campaign

import android.app.Activity

interface OptInMarketingCampaignMoveButtonClickListener {
    fun onClick(activity: Activity)
}

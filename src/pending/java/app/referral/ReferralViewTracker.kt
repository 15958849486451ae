/*
 * Records a user event each time the referral navigation view is shown.
 */
package app.referral

import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

object ReferralViewTracker : () -> Unit {

    override fun invoke() {
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
    }
}

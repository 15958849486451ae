/*
 * Error callback for the login check. It logs the throwable under the CampaignActivity tag, then
 * has the activity show its error view.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

class CampaignLoginErrorHandler(
    private val activity: CampaignActivity,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.Companion.e("CampaignActivity", "isUserLoggedIn error", error)
        activity.showErrorView(true)
    }
}

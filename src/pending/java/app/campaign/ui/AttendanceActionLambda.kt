/*
 * No-argument callback that asks the campaign activity's view model to perform the action whose
 * URL is taken from the attendance campaign's component.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

class AttendanceActionLambda(
    private val activity: CampaignActivity,
    private val attendance: CampaignType.Attendance,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.actionCampaign(attendance.component.action.actionUrl)
    }
}

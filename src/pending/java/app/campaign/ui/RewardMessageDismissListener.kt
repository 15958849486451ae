/*
 * Click listener that dismisses the reward message dialog. Kind 0 and every other kind take the
 * same path, so the value never changes the outcome.
 */
package app.campaign.ui

import android.view.View
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog

class RewardMessageDismissListener(
    private val dialog: CampaignRewardMessageDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                this.dialog.dismiss()
            }

            else -> {
                this.dialog.dismiss()
            }
        }
    }
}

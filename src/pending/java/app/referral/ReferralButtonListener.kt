/*
 * Handles the two buttons on the referral screen, reading the code from the edit text and either
 * verifying or authorizing it through the activity's view model, then recording a user event.
 */
package app.referral

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

class ReferralButtonListener(
    val activity: ReferralActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Type 0 verifies the code; any other value authorizes it.
            0 -> confirmReferralCode(activity.binding.referralCodeEditText.text.toString())
            else -> submitReferralCode(activity.binding.referralCodeEditText.text.toString())
        }
    }

    private fun confirmReferralCode(code: String) {
        activity.viewModel.verify(code)

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard once the code is sent for verification.
        imm.hideSoftInputFromWindow(activity.binding.root.windowToken, 0)

        UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRM_BUTTON_CLICK)
    }

    private fun submitReferralCode(code: String) {
        // Clicks are disabled before the authorize request, and this listener never turns them
        // back on.
        activity.binding.completeButton.isClickable = false
        activity.viewModel.authorize(code)

        UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK)
    }
}

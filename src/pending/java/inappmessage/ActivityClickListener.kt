/*
 * Click handler that closes an in-app message activity, with the action choosing whether to record
 * a skip for today first.
 */
package inappmessage

import android.view.View
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity

internal class ActivityClickListener(
    private val activity: InAppMessageActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Actions 0 and 1, and any unknown value, only finish the activity.
        when (action) {
            0 ->
                activity.finish()

            1 ->
                activity.finish()

            // skips the in-app messages for the rest of the day before closing
            2 -> {
                activity.skipInAppMessageService.skipToday()
                activity.finish()
            }

            else -> activity.finish()
        }
    }
}

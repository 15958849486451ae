/*
 * Blocks scratching on a lottery component. On finger-down it asks the action listener to fetch
 * the component's un-scratchable URL, logs a blocked-scratch event and consumes the touch. Other
 * touch actions are returned unhandled.
 */
package app.component.listener

import android.view.MotionEvent
import android.view.View
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

internal class ScratchTouchListener(
    val component: CampaignComponent,
    val actionListener: ComponentView.ActionListener?
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var handled = false
        val action = event.action
        // Only ACTION_DOWN is consumed, and returning false for other actions leaves them to the
        // view's own handling.
        if (action == MotionEvent.ACTION_DOWN) {
            // The cast only runs when actionListener is non-null, and it throws ClassCastException
            // if component is not a ScratchLotteryComponent.
            actionListener?.onAction(
                ComponentView.Action.FetchUrl(
                    (component as ScratchLotteryComponent).unScratchableUrl
                )
            )
            UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_BLOCKED)
            handled = true
        }
        return handled
    }

}

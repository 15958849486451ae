/*
 * Reacts to scratch progress on a lottery overlay: once the scratched share reaches 20%, it
 * reveals the overlay, marks the component view as revealed, asks the listener to fetch the done
 * URL and records a scratch-end event.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

internal class ScratchLotteryRevealHandler(
    private val scratchView: ScratchLotteryComponentView,
    private val overlayView: ScratchOverlayView,
    private val actionListener: ComponentView.ActionListener?,
    private val component: CampaignComponent,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        // Reveal once at least 20% of the overlay has been scratched
        if (!(progress >= 0.2)) return
        // The flag turns later progress updates into no-ops, so the URL fetch and the tracking
        // fire only once.
        if (scratchView.isRevealed) return
        overlayView.reveal()
        scratchView.isRevealed = true
        // The cast throws unless the component is a ScratchLotteryComponent, and with a null
        // listener the argument is never evaluated.
        actionListener?.onAction(
            ComponentView.Action.FetchUrl(
                (component as ScratchLotteryComponent).doneUrl,
            ),
        )
        UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_END)
    }
}

/*
 * Hooks one listener onto the VisibilityTracker when built, and sends a single server check the
 * first time the tracker reports visible. The same listener shape answers both checks, turning any
 * success into Success and any RewardError into Failure.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.models.Event
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * Whether the user's participation in an ad converted (was confirmed) or not: once the ad's view is
 * back in sight, an ad rewarded for participating asks the reward server how its reward stands, and
 * another ad whether the participation converted.
 */
class ConversionTracker(
    private val nativeAd: NativeAd,
    private val listener: OnConversionEventListener?,
    private val visibilityTracker: VisibilityTracker,
    private val dispatcher: CampaignEventDispatcher,
) {
    init {
        // The tracker calls only on a change, so a view that is already visible when this listener
        // is added is checked only after it leaves sight and comes back.
        visibilityTracker.addOnVisibilityChangeListener { _, visible ->
            // Only a transition to visible checks, once per tracker.
            if (visible) {
                if (nativeAd.ad.isEventTypeParticipated()) {
                    // With no PARTICIPATED reward nothing is sent, yet the tracker is still
                    // destroyed, so the listener never hears.
                    nativeAd.ad.getEventReward(Event.Type.PARTICIPATED)?.let { eventReward ->
                        dispatcher.requestRewardStatusCheck(eventReward.statusCheckUrl, buildEventRequestListener())
                    }
                } else {
                    dispatcher.requestConversionCheck(nativeAd.ad.conversionCheckUrl, buildEventRequestListener())
                }
                // destroy also clears every other listener on this VisibilityTracker and stops its
                // pre-draw checks.
                visibilityTracker.destroy()
            }
        }
    }

    private fun buildEventRequestListener() = object : EventRequestListener {
        override fun onSuccess() {
            listener?.onConversionEvent(ConversionEvent.Success)
        }

        override fun onFailure(rewardError: RewardError) {
            // The error's detail is dropped.
            listener?.onConversionEvent(ConversionEvent.Failure)
        }
    }

    sealed class ConversionEvent {
        object Success : ConversionEvent()

        object Failure : ConversionEvent()
    }

    fun interface OnConversionEventListener {
        fun onConversionEvent(event: ConversionEvent)
    }
}

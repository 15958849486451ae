/*
 * Visibility listener that serves two owners picked by kind. Kind 0 drives a ConversionTracker,
 * and any other kind forwards the flag to the video component's j listener when that listener is
 * non-null. For a tracker, only a change to visible does any work: it sends one reward status
 * check or one conversion check, then calls c.destroy().
 */
package tracking

import com.zenvitec.buzzad.benefit.core.models.Event
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.common.`ConversionTracker$buildEventRequestListener$1`
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.common.a_2
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent

internal class VisibilityChangeListener(
    private val kind: Int,
    private val target: Any
) : VisibilityTracker.OnVisibilityChangeListener {
    override fun onVisibilityChanged(visible: Boolean) {
        when (kind) {
            0 -> {
                (target as ConversionTracker).run {
                    if (visible) {
                        // Participating ads check the status URL of the PARTICIPATED reward, with
                        // a handler built from that reward. If there is no such reward, no request
                        // goes out, but destroy still runs.
                        if (a.ad.isEventTypeParticipated()) {
                            a.ad.getEventReward(Event.Type.PARTICIPATED)?.let { eventReward ->
                                val responseListener = b
                                val track = d
                                val handler = a_2(eventReward)
                                track.requestRewardStatusCheck(
                                    eventReward.statusCheckUrl,
                                    `ConversionTracker$buildEventRequestListener$1`(
                                        handler,
                                        responseListener
                                    )
                                )
                            }
                        } else {
                            val checkUrl = a.ad.conversionCheckUrl
                            val listener = b
                            val track = d
                            // Plain conversion checks build the request listener with a null
                            // handler and the same listener b.
                            track.requestConversionCheck(
                                checkUrl,
                                `ConversionTracker$buildEventRequestListener$1`(null, listener)
                            )
                        }
                        c.destroy()
                    }
                }
            }
            else -> (target as VideoSdkCoviMediaViewComponent).j?.onVisibilityChanged(visible)
        }
    }
}

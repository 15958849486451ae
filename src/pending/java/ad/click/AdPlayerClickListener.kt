/*
 * Routes taps on the ad player's controls to an action chosen by the integer passed at
 * construction, so each listener instance always performs the same action and works only through
 * the player view it holds. For an ad click, it queues click-tracking requests, reports a click
 * interaction to measurement when available, and then opens the click-through page. Other actions
 * toggle sound, open a privacy page, resume playback, or hand off to the player's own handlers.
 */
package ad.click

import android.content.Intent
import android.net.Uri
import android.view.View
import bridge.MediaEventBridge
import app.support2.Preconditions
import java.io.IOException
import json.JsonUtils
import kr.co.covi.coviad.view.CoviAdPlayerView
import media.InteractionType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import res.R
import session.AdSessionImpl
import text.TextChecks

class AdPlayerClickListener(
    val playerView: CoviAdPlayerView,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val playerView = playerView
        when (action) {
            0 -> {
                playerView.handleControlClick()
            }

            // Ad click: fire tracking URLs, report the interaction, open the landing page
            1 -> {
                // When landing is disabled, an ad click does nothing at all, including tracking
                // and measurement.
                if (playerView.isLandingEnabled) {
                    playerView.adEventListener?.onLanding()

                    for (url in playerView.vastAd.creative.videoClicks.clickTrackings) {
                        // Blank tracking entries are skipped, so no request is built from an empty
                        // URL.
                        if (!TextChecks.isBlank(url)) {
                            val request = Request.Builder()
                                .url(url)
                                .build()

                            // enqueue runs each request away from the click thread, so opening the
                            // landing page does not wait for tracking responses.
                            playerView.httpClient.newCall(request).enqueue(object : Callback {
                                // Tracking requests are fire-and-forget
                                override fun onFailure(call: Call, e: IOException) {
                                }

                                override fun onResponse(call: Call, response: Response) {
                                }
                            })
                        }
                    }

                    if (playerView.isMeasurementEnabled) {
                        val adSessionWrapper = playerView.adSessionWrapper
                        if (adSessionWrapper != null) {
                            val interactionType = InteractionType.CLICK
                            Preconditions.checkNotNull(interactionType, "InteractionType is null")
                            val adSession = adSessionWrapper.adSession as AdSessionImpl
                            // The event is built and published to the session's web view only
                            // after the session passes this check.
                            Preconditions.checkSessionActive(adSession)
                            val event = JSONObject()
                            JsonUtils.put(event, "interactionType", interactionType)
                            MediaEventBridge.instance.callMethod(
                                adSession.sessionContext.getWebView(),
                                "publishMediaEvent",
                                "adUserInteraction",
                                event
                            )
                        }
                    }

                    val uri = playerView.vastAd.creative.videoClicks.clickThrough
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(uri))

                    // Tracking requests and the measurement event are issued before this call, so
                    // they happen even if opening the page fails.
                    playerView.context.startActivity(intent, null)
                }
            }

            // Volume toggle
            2 -> {
                val isMuted = playerView.isMuted

                // The branch below tests the value from before the tap: an unmuted player (false)
                // becomes muted through mute(), and a muted one (true) takes the else branch.
                playerView.isMuted = !isMuted

                if (!isMuted) {
                    playerView.mute()
                } else {
                    playerView.isMuted = false
                    playerView.exoPlayer.U0(1.0f)
                    playerView.volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
                    // A volume of 1.0 is reported only when measurement is enabled and a session
                    // wrapper exists.
                    if (playerView.isMeasurementEnabled) {
                        playerView.adSessionWrapper?.volumeChange(1.0f)
                    }
                }
            }

            // Privacy information page
            3 -> {
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://cdn.example/info/privacy.html")
                )

                playerView.context.startActivity(intent, null)
            }

            // Resume playback
            4 -> {
                // Taps while not paused do nothing, and the pause button is hidden only when
                // playback is resumed here.
                if (playerView.isPaused) {
                    playerView.exoPlayer.l(true)
                    playerView.pauseButton.visibility = View.GONE
                }
            }

            else -> {
                // Any action value other than 0 to 4 falls through to the overlay handler.
                playerView.handleOverlayClick()
            }
        }
    }
}

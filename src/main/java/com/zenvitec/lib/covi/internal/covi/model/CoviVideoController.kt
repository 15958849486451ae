/*
 * Drives a Covi ad player view from readiness, visibility and an auto-play setting, and passes the
 * view's playback events on to a VideoAdEventListener. State is kept in four flags. readyToPlay
 * and ended gate every automatic decision, visible holds the last visibility report, and
 * wasPlaying holds the playback state at the last pause. onReadyToPlay and onVisibilityChanged
 * each update a flag and then call resolveAutoPlay, which picks play or pause. ended is set by
 * onVideoEnded or setPlayEnded and cleared by onVideoStarted or onReplay.
 */
package com.zenvitec.lib.covi.internal.covi.model

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker

import adevent.AdEventListener

import kr.co.covi.coviad.view.CoviAdPlayerView

internal class CoviVideoController(
    private val coviVideoView: CoviAdPlayerView,
    private val autoPlay: AutoPlay,
    private val listener: VideoAdEventListener,
    private val wifiStateChecker: WifiStateChecker,
) : VideoController,
    AdEventListener {
    private var ended: Boolean = false
    private var wasPlaying: Boolean = false
    private var visible: Boolean = false
    private var readyToPlay: Boolean = false

    /**
     * Registering as the view's listener during construction makes the view's event callbacks
     * reach these overrides from the start.
     */
    init {
        coviVideoView.setAdListener(this)
    }

    /**
     * When hidden, it pauses. When visible, it resumes if playback was running at the last pause;
     * otherwise it plays only if autoPlay allows it. For example, ON_WIFI with Wi-Fi off leads to
     * a pause, and wasPlaying is recorded.
     */
    private fun resolveAutoPlay() {
        if (!readyToPlay || ended) {
            return
        }

        if (!visible) {
            wasPlaying = isPlaying()
            pause()
        } else {
            if (wasPlaying) {
                play()
                return
            }

            val shouldPlay =
                when (autoPlay) {
                    AutoPlay.ENABLED -> true
                    AutoPlay.DISABLED -> false
                    AutoPlay.ON_WIFI -> wifiStateChecker.isWifiEnabled()
                }

            if (shouldPlay) {
                play()
            } else {
                wasPlaying = isPlaying()
                pause()
            }
        }
    }

    override fun isPlaying(): Boolean = false

    override fun isVisible(): Boolean = visible

    override fun onReadyToPlay() {
        readyToPlay = true
        resolveAutoPlay()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        resolveAutoPlay()
    }

    override fun onResume() {
        listener.onResume()
    }

    override fun pause() {
        coviVideoView.p()
    }

    override fun onPause() {
        listener.onPause()
    }

    override fun play() {
        // Requests are ignored unless the ad is ready, visible and not ended, so callers may
        // invoke play at any time.
        if (!ended && readyToPlay && visible) {
            // Start or resume playback directly on the player view
            if (!coviVideoView.H) {
                coviVideoView.r = true
            }
            if (coviVideoView.K) {
                if (coviVideoView.J == 3) {
                    coviVideoView.m()
                } else {
                    coviVideoView.o()
                }
            } else if (coviVideoView.J == 3) {
                coviVideoView.m()
            }
        }
    }

    /**
     * The listener gets the ended flag before it is cleared, so it can tell a start after an
     * ending from a first start.
     */
    override fun onVideoStarted() {
        listener.onVideoStarted(ended)
        ended = false
    }

    override fun onLanding() {
        listener.onLanding()
    }

    override fun onReplay() {
        ended = false
        listener.onReplay()
    }

    override fun onVideoEnded() {
        ended = true
        listener.onVideoEnded()
    }

    override fun setPlayEnded() {
        ended = true
        coviVideoView.setAdCompleted(true)
    }

    /**
     * Clearing readiness turns later play and auto-play calls into no-ops until onReadyToPlay
     * fires again.
     */
    override fun onError() {
        readyToPlay = false
        resolveAutoPlay()
        wasPlaying = false
        listener.onError()
    }

    override fun onBufferingStart() {
    }

    override fun onBufferingEnd() {
    }
}

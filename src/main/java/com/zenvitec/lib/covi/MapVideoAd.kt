/*
 * Adapts the internal VideoAdEventListener to the public BuzzCoviVideoAdEventListener: six events
 * pass straight through, while the end event also records the finish through BuzzCovi's update use
 * case under this ad's key.
 */
package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener

/**
 * Hands the player's events of the ad under videoAdKey on to the caller's listener, and keeps
 * whether the video was played to the end (BuzzCoviVideoController.applyPersistentVideoStatus
 * restores it on a later view of the same ad).
 */
internal class MapVideoAd(
    private val buzzCovi: BuzzCovi,
    private val videoAdKey: String,
    private val listener: BuzzCoviVideoAdEventListener,
) : VideoAdEventListener {
    override fun onVideoStarted(wasVideoEnded: Boolean) {
        listener.onVideoStarted(wasVideoEnded)
    }

    override fun onResume() {
        listener.onResume()
    }

    override fun onPause() {
        listener.onPause()
    }

    override fun onLanding() {
        listener.onLanding()
    }

    override fun onReplay() {
        listener.onReplay()
    }

    override fun onVideoEnded() {
        // Stored before the listener hears of it, so anything it does on the end already sees the
        // ad as ended.
        buzzCovi.updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, true)
        listener.onVideoEnded()
    }

    override fun onError() {
        listener.onError()
    }
}

/*
 * Each event looks up the listener again through BuzzMediaViewInternal.getVideoEventListener. A
 * listener that is set or replaced after this forwarder was made is therefore still reached.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

/**
 * Hands the media view's video events on to the listener that the app set on it, if any.
 */
internal class MediaViewVideoEventForwarder(private val mediaView: BuzzMediaViewInternal) : VideoEventListener {
    /**
     * A getter, not a stored value; while it returns null, every event is dropped.
     */
    private val listener: VideoEventListener?
        get() = BuzzMediaViewInternal.getVideoEventListener(mediaView)

    override fun onError(status: VideoErrorStatus, message: String?) { listener?.onError(status, message) }

    override fun onLanding() { listener?.onLanding() }

    override fun onPause() { listener?.onPause() }

    override fun onReplay() { listener?.onReplay() }

    override fun onResume() { listener?.onResume() }

    override fun onVideoEnded() { listener?.onVideoEnded() }

    override fun onVideoStarted() { listener?.onVideoStarted() }
}

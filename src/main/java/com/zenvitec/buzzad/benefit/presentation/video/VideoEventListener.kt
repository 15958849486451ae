/*
 * Callbacks for a video's playback and landing; MediaViewVideoEventForwarder hands each one on
 * unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.video

interface VideoEventListener {
    fun onError(status: VideoErrorStatus, message: String?)

    fun onLanding()

    fun onPause()

    fun onReplay()

    fun onResume()

    fun onVideoEnded()

    fun onVideoStarted()
}

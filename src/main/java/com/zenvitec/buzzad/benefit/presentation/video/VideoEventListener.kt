package com.zenvitec.buzzad.benefit.presentation.video

/**
 * Hears a video ad's player events.
 */
interface VideoEventListener {
    fun onError(status: VideoErrorStatus, message: String?)

    fun onLanding()

    fun onPause()

    fun onReplay()

    fun onResume()

    fun onVideoEnded()

    fun onVideoStarted()
}

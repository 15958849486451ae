// Stand-in for the Covi video ad SDK (no registry serves it): the events of the player view
// (kr.co.covi.coviad.view.CoviAdPlayerView) to its listener.
package adevent

interface AdEventListener {
    fun onReadyToPlay()

    fun onVideoStarted()

    fun onResume()

    fun onPause()

    fun onBufferingStart()

    fun onBufferingEnd()

    fun onVideoEnded()

    fun onReplay()

    fun onLanding()

    fun onError()
}

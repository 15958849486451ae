// Stand-in for the Covi video ad SDK's player view (kr.co.covi.coviad.view.CoviAdPlayerView), which no
// registry serves: called members only. It plays the VAST ad's media file with ExoPlayer into a
// TextureView and tells its AdEventListener what the player does; a tap opens the ad's landing page.
// Members as the callers name them: J the player's state (3 = ready), K whether an ad is prepared,
// H whether the video has started, r whether playing was asked for; m() plays from where it stands,
// o() starts (again from the start once ended), p() pauses.
package kr.co.covi.coviad.view

import ad.vast.VastAd
import adevent.AdEventListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.TextureView
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class CoviAdPlayerView(context: Context) : FrameLayout(context) {
    private val textureView = TextureView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var adListener: AdEventListener? = null
    private var vastAd: VastAd? = null
    private var player: ExoPlayer? = null
    private var ready = false
    private var adCompleted = false

    var playtype: String = "ctp"
        private set
    var muteAutoSavedState: Boolean = true

    @JvmField var H: Boolean = false
    @JvmField var r: Boolean = false
    val K: Boolean get() = player != null
    val J: Int get() = player?.playbackState ?: Player.STATE_IDLE

    init {
        setOnClickListener { landing() }
    }

    fun setAdListener(listener: AdEventListener) {
        adListener = listener
    }

    fun setPlaytype(playtype: String) {
        this.playtype = playtype
    }

    fun setVastAd(vastAd: VastAd) {
        this.vastAd = vastAd
        player?.release()
        player = ExoPlayer.Builder(context).build().apply {
            setVideoTextureView(textureView)
            volume = if (muteAutoSavedState) 0f else 1f
            addListener(PlayerEvents())
            setMediaItem(MediaItem.fromUri(vastAd.creative.mediaFile.url))
            prepare()
        }
    }

    fun setAdCompleted(completed: Boolean) {
        adCompleted = completed
        if (completed) player?.pause()
    }

    fun m() {
        player?.play()
    }

    fun o() {
        val player = player ?: return
        if (player.playbackState == Player.STATE_ENDED || adCompleted) {
            adCompleted = false
            H = false
            player.seekTo(0)
            adListener?.onReplay()
        }
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.play()
    }

    fun p() {
        player?.pause()
    }

    private fun landing() {
        val url = vastAd?.creative?.videoClicks?.clickThrough
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        adListener?.onLanding()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.pause()
    }

    private inner class PlayerEvents : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> if (ready) adListener?.onBufferingStart()
                Player.STATE_READY -> if (ready) {
                    adListener?.onBufferingEnd()
                } else {
                    ready = true
                    adListener?.onReadyToPlay()
                }
                Player.STATE_ENDED -> {
                    adCompleted = true
                    adListener?.onVideoEnded()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            when {
                isPlaying && !H -> {
                    H = true
                    adListener?.onVideoStarted()
                }
                isPlaying -> adListener?.onResume()
                player?.playbackState == Player.STATE_READY -> adListener?.onPause()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            ready = false
            adListener?.onError()
        }
    }
}

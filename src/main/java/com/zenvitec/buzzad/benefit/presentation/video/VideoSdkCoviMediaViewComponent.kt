/*
 * A LinearLayout media view that hosts a BuzzCovi video player for one native ad and ties its
 * playback to the reward flow. updateNativeAd resets all per-ad subscriptions, loads the player
 * view asynchronously and forwards player events to the VideoEventListener. When the video starts
 * without having ended before, a use case records a click and fetches reward info, which is pushed
 * into a relay. When the video ends, the component waits on that relay and then requests the
 * reward postback, unless the ad is already participated or its reward is not positive. The layout
 * size follows the aspect ratio settings, and a visibility tracker passes on-screen changes to the
 * loaded controller.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent.AspectRatioType
import com.zenvitec.buzzad.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import com.jakewharton.rxrelay2.BehaviorRelay
import event.InitialEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate

internal class VideoSdkCoviMediaViewComponent(
    context: Context,
    creativeVideo: CreativeVideoSdkCovi,
    private val requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
    private val videoEventListener: VideoEventListener,
) : LinearLayout(context),
    MediaViewComponent,
    VideoMediaViewComponent {
    /**
     * Replaced only by updateCreative when a different creative arrives; updateNativeAd and the
     * click request read whichever creative is current at call time.
     */
    private var creativeVideo: CreativeVideoSdkCovi =
        creativeVideo
    /**
     * Set by updateNativeAd, whose load callbacks capture the value as component, so a player
     * already loading keeps the ad it was started for.
     */
    private var nativeAd: NativeAd? = null

    // Holds the reward info once it has been fetched, so the postback can wait for it
    private var eventRelay: BehaviorRelay<Any> =
        BehaviorRelay.createDefault<Any>(InitialEvent)
    /**
     * Stays null until the player view finishes loading and is cleared by updateCreative; while it
     * is null, visibility changes are dropped, clicks don't start playback and touch handling
     * falls back to LinearLayout.
     */
    private var videoController: BuzzCoviVideoController? = null
    private var rewardEventListener: RewardEventListener? = null
    /**
     * One loader is reused across ads, and updateNativeAd clears it before each new load.
     */
    private val buzzCovi = BuzzCovi()

    /**
     * Read as height divided by width for WIDTH_FIXED, or as width divided by height for
     * HEIGHT_FIXED.
     */
    private var aspectRatio: Double = DEFAULT_ASPECT_RATIO.toDouble()
    private var aspectRatioType: AspectRatioType = AspectRatioType.WIDTH_FIXED
    private var disposables = CompositeDisposable()

    init {
        BuzzLog.d("VideoSdkMediaViewComponent", "init()")
    }

    /**
     * Tracks this view at its current scale; each visibility change reaches the controller only
     * once it has been stored.
     */
    private val visibilityTracker =
        VisibilityTracker(this, 1.0f, scaleX, scaleY).apply {
            addOnVisibilityChangeListener { _, visibility ->
                videoController?.let {
                    it.onVisibilityChanged(visibility)
                    BuzzLog.d("BuzzCovi", "onVisibilityChanged.visible: ${it.isVisible}")
                }
            }
        }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With a loaded controller, touches are intercepted only while the video is not visible,
        // so the player receives them while it is shown; without a controller, LinearLayout
        // decides.
        return videoController?.isVisible?.not() ?: super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // A ratio of zero or less skips resizing and passes the parent's specs through unchanged.
        if (aspectRatio > 0) {
            var newWidth = MeasureSpec.getSize(widthMeasureSpec)
            var newHeight = MeasureSpec.getSize(heightMeasureSpec)

            if (AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                // Example with the default ratio 0.5225: a width of 1000 px gives a height of 522
                // px after truncation by toInt.
                newHeight = (newWidth * aspectRatio).toInt()
            } else if (AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
                newWidth = (newHeight * aspectRatio).toInt()
            }

            // Both sides are forced to EXACTLY, so the MATCH_PARENT player view fills the computed
            // box; any other ratio type keeps the given sizes but still as exact values.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onClicked(landingRequired: Boolean) {
        click(landingRequired)
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        // Do nothing
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        // requestLayout applies the new ratio at once, while setAspectRatioType requests no
        // layout, so a type change waits for the next layout pass.
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: AspectRatioType) {
        this.aspectRatioType = aspectRatioType
    }

    override fun setScaleValue(
        scaleX: Float,
        scaleY: Float,
    ) {
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    override fun updateCreative(creative: CreativeVideoSdkCovi) {
        // An equal creative keeps the current player; a different one drops the controller and
        // player view, and no new player loads until updateNativeAd runs.
        if (this.creativeVideo == creative) return

        this.creativeVideo = creative
        this.videoController = null
        this.removeAllViews()
    }

    /**
     * Disposing the old subscriptions and replacing the relay keeps reward info fetched for a
     * previous ad from reaching this one's postback; a player view still loading for it is
     * cancelled.
     */
    override fun updateNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        disposables.dispose()
        buzzCovi.clear()
        // A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh one
        // is needed for the new ad's subscriptions.
        disposables = CompositeDisposable()
        eventRelay = BehaviorRelay.createDefault<Any>(InitialEvent)

        val videoAdKey = creativeVideo.videoAdKey
        // Both checks come after the reset, so a missing key or ad leaves no subscription or
        // pending load from the previous ad.
        if (videoAdKey == null) {
            BuzzLog.e("VideoSdkMediaViewComponent", "Creative doesn't have VideoAdKey. Video Player cannot be initialized.")
            return
        }
        val component = this.nativeAd ?: run {
            BuzzLog.e("VideoSdkMediaViewComponent", "NativeAd is null. Video Player cannot be initialized.")
            return
        }

        // Only the application context is captured for the error toast, so the lambda does not
        // keep a reference to this view's context.
        val applicationContext = context.applicationContext
        buzzCovi.loadView(
            context,
            videoAdKey,
            when (AutoplayType.values()[creativeVideo.autoplay]) {
                AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
                AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
                AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
            },
            object : BuzzCovi.BuzzCoviViewLoadListener {
                override fun onError(videoAdError: BuzzCoviVideoViewError) {
                    BuzzLog.e("VideoSdkMediaViewComponent", "Error is occurred while preparing video player: ${videoAdError.message}")
                }

                override fun onLoaded(
                    videoView: View,
                    videoController: BuzzCoviVideoController,
                ) {
                    // Clears any earlier player view before the new one is added at full size.
                    removeAllViews()
                    addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    // Only for an ad that is already participated does the controller get
                    // applyPersistentVideoStatus, before the controller is stored.
                    if (component.isParticipated) {
                        videoController.applyPersistentVideoStatus()
                    }
                    // The controller is stored last, so visibility and touch handling switch to it
                    // only after its view is attached.
                    this@VideoSdkCoviMediaViewComponent.videoController = videoController
                }
            },
            object : BuzzCoviVideoAdEventListener {
                override fun onError() {
                    videoEventListener.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Error occurred while playing video")
                }

                override fun onLanding() {
                    videoEventListener.onLanding()
                }

                override fun onPause() {
                    videoEventListener.onPause()
                }

                override fun onReplay() {
                    videoEventListener.onReplay()
                }

                override fun onResume() {
                    videoEventListener.onResume()
                }

                override fun onVideoEnded() {
                    // Waits for the fetched reward info before requesting the reward postback
                    disposables.add(
                        eventRelay
                            .takeUntil(
                                Predicate<Any> { it is VideoSdkCoviRewardInfo },
                            ).subscribe(
                                { event ->
                                    if (event is VideoSdkCoviRewardInfo) {
                                        // takeUntil ends the stream after the first reward info.
                                        // Because the relay replays its latest value, info fetched
                                        // before the end is delivered at once, while InitialEvent
                                        // fails this check and is ignored.
                                        requestRewardPostback(component, event)
                                    }
                                },
                                { error -> BuzzLog.e("VideoSdkMediaViewComponent", error.toString()) },
                            ),
                    )
                    // The listener hears of the end right away, without waiting for the postback.
                    videoEventListener.onVideoEnded()
                }

                override fun onVideoStarted(wasVideoEnded: Boolean) {
                    // A start reported with wasVideoEnded true skips the click request, so that
                    // request is only made while the video has not ended before.
                    if (!wasVideoEnded) {
                        requestClickAndFetchVideoRewardInfo(component)
                    }
                    videoEventListener.onVideoStarted()
                }
            },
        ) { errorMessage ->
            Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun requestClickAndFetchVideoRewardInfo(nativeAd: NativeAd) {
        BuzzLog.d("VideoSdkMediaViewComponent", "requestClickAndFetchVideoRewardInfo()")
        // An ad that is already participated gets no click request, so no reward info reaches the
        // relay and any onVideoEnded subscription waits until it is disposed.
        if (nativeAd.isParticipated) {
            BuzzLog.d("VideoSdkMediaViewComponent", "Already participated. The request to Click API is aborted.")
            return
        }
        // The fetched info is pushed into the relay, where a pending or later onVideoEnded
        // subscription picks it up.
        disposables.add(
            requestClickAndFetchVideoSdkItemUseCase.execute(nativeAd, creativeVideo)
                .subscribe(
                    { rewardInfo -> eventRelay.accept(rewardInfo) },
                    { error -> BuzzLog.e("VideoSdkMediaViewComponent", error.toString()) },
                ),
        )
    }

    private fun requestRewardPostback(
        nativeAd: NativeAd,
        rewardInfo: VideoSdkCoviRewardInfo,
    ) {
        BuzzLog.d("VideoSdkMediaViewComponent", "requestRewardPostback()")
        if (nativeAd.isParticipated) {
            BuzzLog.d("VideoSdkMediaViewComponent", "Already participated. The request to Reward API is aborted.")
            return
        }
        // Zero or negative reward amounts also stop here, before any postback.
        if (nativeAd.reward <= 0) {
            BuzzLog.d(
                "VideoSdkMediaViewComponent",
                "Reward must be bigger than 0: but ${nativeAd.reward}. The request to Reward API is aborted.",
            )
            return
        }
        disposables.add(
            requestRewardPostbackUseCase.requestRewardPostback(rewardInfo.postbackUrl!!, rewardInfo.sessionId!!)
                .subscribe(
                    { BuzzLog.d("VideoSdkMediaViewComponent", "requestRewardPostback() completed") },
                    { error -> BuzzLog.e("VideoSdkMediaViewComponent", error.toString()) },
                ),
        )
        // The listener is notified once the postback request has started, without waiting for its
        // result.
        rewardEventListener?.onRequested()
    }

    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {
        // Do nothing
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun loadMediaImage(imageUrl: String?) {
        // Not supported
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        // Not implemented
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        // Not implemented
    }

    fun click(landingRequired: Boolean) {
        // Every click notifies the listener; playback starts only when landing is required and a
        // controller is loaded.
        rewardEventListener?.onClicked()

        if (landingRequired) {
            videoController?.play()
        }
    }

    companion object {
        /**
         * Initial ratio used until setAspectRatio is called.
         */
        private const val DEFAULT_ASPECT_RATIO = 0.5225f
    }
}

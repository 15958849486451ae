/*
 * Adds to MediaViewComponent what a video player needs: the video creative, the UI config,
 * scaling, alpha, autoplay, and a click entry that takes the same landing flag as
 * MediaContract.Presenter.onClicked.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig

/**
 * A media component that plays a video and handles its own clicks.
 */
interface VideoMediaViewComponent : MediaViewComponent {
    fun onClicked(landingRequired: Boolean)

    fun setScaleValue(scaleX: Float, scaleY: Float)

    fun updateCreative(creative: CreativeVideoSdkCovi)

    fun updateVideoUiConfig(videoUIConfig: VideoUIConfig)

    fun setAutoPlayEnabled(enabled: Boolean)

    fun setAlpha(alpha: Float)
}

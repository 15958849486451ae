package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig

/**
 * A media view component that plays a video ad.
 */
interface VideoMediaViewComponent : MediaViewComponent {
    fun updateCreative(creative: CreativeVideoSdkCovi)

    fun onClicked(landingRequired: Boolean)

    fun setAutoPlayEnabled(enabled: Boolean)

    fun setScaleValue(scaleX: Float, scaleY: Float)

    fun updateVideoUiConfig(videoUIConfig: VideoUIConfig)

    fun setAlpha(alpha: Float)
}

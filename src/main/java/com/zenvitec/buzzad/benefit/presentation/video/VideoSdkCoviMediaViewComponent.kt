package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase

internal class VideoSdkCoviMediaViewComponent(
    context: Context,
    private var creativeVideo: CreativeVideoSdkCovi,
    private val requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
    private val videoEventListener: VideoEventListener,
) : LinearLayout(context), VideoMediaViewComponent {
    override fun onClicked(landingRequired: Boolean) {}
    override fun setScaleValue(scaleX: Float, scaleY: Float) {}
    override fun updateCreative(creative: CreativeVideoSdkCovi) { creativeVideo = creative }
    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {}
    override fun setAutoPlayEnabled(enabled: Boolean) {}
    override fun setAspectRatio(aspectRatio: Double) {}
    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {}
    override fun setCreativeType(creativeType: Creative.Type?) {}
    override fun loadMediaImage(imageUrl: String?) {}
    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {}
    override fun updateNativeAd(nativeAd: NativeAd?) {}
    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {}
}

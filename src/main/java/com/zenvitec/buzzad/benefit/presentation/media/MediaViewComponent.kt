/*
 * The contract that MediaImageView and VideoMediaViewComponent implement: setters for the ratio,
 * the creative type and the image, plus campaign, ad and reward hooks that an implementation may
 * leave empty.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * A view that shows an ad's media inside the media view.
 */
interface MediaViewComponent {
    /**
     * Chooses which measured side stays and which side the aspect ratio derives.
     */
    enum class AspectRatioType {
        WIDTH_FIXED,
        HEIGHT_FIXED,
    }

    fun setAspectRatio(aspectRatio: Double)

    fun setAspectRatioType(aspectRatioType: AspectRatioType)

    fun setCreativeType(creativeType: Creative.Type?)

    fun loadMediaImage(imageUrl: String?)

    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?)

    fun updateNativeAd(nativeAd: NativeAd?)

    fun updateRewardEventListener(rewardEventListener: RewardEventListener?)

    /**
     * Matches View.setVisibility, so an Android view implements it with no code of its own.
     */
    fun setVisibility(visibility: Int)
}

/*
 * An image view that keeps a creative's shape. The normal measure pass runs first, and then
 * aspectRatio and aspectRatioType reshape the result; each setter asks for a new layout so that
 * the next measure uses the new value. The image is fetched through BuzzImageLoader, and the other
 * MediaViewComponent hooks are left empty.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * Shows an image creative at its aspect ratio: the height follows the width, or the other way round.
 */
class MediaImageView(context: Context) : AppCompatImageView(context), MediaViewComponent {
    /**
     * Height divided by width. Zero or below leaves the normal measurement untouched, which is the
     * state until a ratio is set.
     */
    private var aspectRatio = 0.0
    private var aspectRatioType = MediaViewComponent.AspectRatioType.WIDTH_FIXED

    init {
        scaleType = ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0) return
        // Example: with WIDTH_FIXED and ratio 0.5, a measured width of 300 gives height 150; with
        // HEIGHT_FIXED, a height of 200 gives width 400. toInt drops any fraction.
        if (aspectRatioType == MediaViewComponent.AspectRatioType.WIDTH_FIXED) {
            setMeasuredDimension(measuredWidth, (measuredWidth * aspectRatio).toInt())
        } else {
            setMeasuredDimension((measuredHeight / aspectRatio).toInt(), measuredHeight)
        }
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        this.aspectRatioType = aspectRatioType
        requestLayout()
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        // An image shows the same for every creative type
    }

    override fun loadMediaImage(imageUrl: String?) {
        // A new loader is built on every call, and the URL is handed to it as it is, null
        // included.
        BuzzImageLoader(context).displayImage(imageUrl, this)
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        // Clicks on an image go through the media view's presenter
    }

    override fun updateNativeAd(nativeAd: NativeAd?) {
        // The image is given by the creative
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        // An image earns no reward by itself
    }
}

package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

/**
 * Shows a GIF that plays loopCount times and then stops.
 */
internal class AnimatedGifTarget(imageView: ImageView, private val loopCount: Int) : ImageViewTarget<GifDrawable>(imageView) {
    override fun setResource(resource: GifDrawable?) {
        resource?.setLoopCount(loopCount)
        view.setImageDrawable(resource)
    }
}

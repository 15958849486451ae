/*
 * Loads images into ImageView instances through Glide, as the ImageLoader implementation. Each
 * method starts a request with Glide.with(imageView), picks a source (URL string or drawable
 * resource id), adds scaling, error, placeholder or transform options, and ends with into(). No
 * state is kept between calls.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zenvitec.booster.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener

internal class GlideImageLoader : ImageLoader {
    override fun loadImage(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView)
            .load(imageUrl)
            .centerCrop()
            .into(imageView)
    }

    /**
     * The listener is attached to this request only, so it does not apply to later
     * requests made through the same RequestManager.
     */
    override fun loadImage(imageView: ImageView, imageUrl: String, callback: ImageLoader.Callback) {
        // The cast lets the callback adapter be passed where a Drawable request expects a
        // RequestListener<Drawable>.
        @Suppress("UNCHECKED_CAST")
        val listener = CallbackRequestListener(callback) as RequestListener<Drawable>
        Glide.with(imageView)
            .load(imageUrl)
            .listener(listener)
            .into(imageView)
    }

    /**
     * fitCenter scales the whole image to fit inside the view; if loading fails, bst_ic_error_3x
     * is shown instead.
     */
    override fun loadImageToFit(imageView: ImageView, imageUrl: String) {
        Glide.with(imageView)
            .load(imageUrl)
            .fitCenter()
            .error(R.drawable.bst_ic_error_3x)
            .into(imageView)
    }

    override fun loadImageWithErrorImage(
        imageView: ImageView,
        imageUrl: String,
        errorImageResId: Int,
    ) {
        // The given resource is set as the placeholder, which Glide shows while the request is
        // loading.
        Glide.with(imageView)
            .load(imageUrl)
            .centerCrop()
            .placeholder(errorImageResId)
            .into(imageView)
    }

    /**
     * No centerCrop or fitCenter is applied here, unlike loadImage.
     */
    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView)
            .load(imageUrl)
            .into(imageView)
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, drawableResId: Int) {
        Glide.with(imageView)
            .load(drawableResId)
            .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, drawableResId: Int) {
        Glide.with(imageView)
            .load(drawableResId)
            .fitCenter()
            .into(imageView)
    }

    override fun loadImageWithRoundCorner(imageView: ImageView, imageUrl: String, radius: Int) {
        // A radius of 0 skips both fitCenter and the transform, so the image is loaded plain. A
        // radius of 8, for example, applies fitCenter and then rounds the corners by 8 pixels.
        if (radius == 0) {
            Glide.with(imageView)
                .load(imageUrl)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(imageUrl)
                .fitCenter()
                .transform(RoundedCorners(radius))
                .into(imageView)
        }
    }

    /**
     * asGif decodes the resource as an animated GIF, and loopCount is passed on to
     * AnimatedGifTarget.
     */
    override fun loadAnimatedGifWithLoopCount(imageView: ImageView, drawableResId: Int, loopCount: Int) {
        Glide.with(imageView)
            .asGif()
            .load(drawableResId)
            .into(AnimatedGifTarget(imageView, loopCount))
    }
}

/*
 * Only an interface; the implementation decides how each variant sizes, fits, rounds or animates.
 * The variants differ in whether the URL may be null, whether a drawable resource replaces the
 * URL, and whether an error image, a corner radius, a loop count or a callback is given.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads the SDK's images into its views.
 */
interface ImageLoader {
    fun loadImage(imageView: ImageView, imageUrl: String?)

    /**
     * Of the loaders declared here, this one alone reports its outcome, through Callback.
     */
    fun loadImage(imageView: ImageView, imageUrl: String, callback: Callback)

    fun loadImageToFit(imageView: ImageView, imageUrl: String)

    fun loadImageWithErrorImage(imageView: ImageView, imageUrl: String, @DrawableRes errorImageResId: Int)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, imageUrl: String?)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, @DrawableRes drawableResId: Int)

    fun loadImageToFit(imageView: ImageView, @DrawableRes drawableResId: Int)

    fun loadImageWithRoundCorner(imageView: ImageView, imageUrl: String, radius: Int)

    fun loadAnimatedGifWithLoopCount(imageView: ImageView, @DrawableRes drawableResId: Int, loopCount: Int)

    /**
     * Told whether an image could be shown.
     */
    interface Callback {
        fun onSuccess()

        fun onError(exception: Exception)
    }
}

/*
 * A Glide listener for any resource type that reports both outcomes of a request to one
 * ImageLoader.Callback.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Passes the outcome of a Glide request on to an ImageLoader.Callback; Glide still sets the image.
 */
internal class CallbackRequestListener(private val callback: ImageLoader.Callback) : RequestListener<Any> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        // Glide may pass a null exception, so a generic GlideException takes its place and onError
        // always gets a non-null value.
        callback.onError(e ?: GlideException("Image load failed"))
        return false
    }

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback.onSuccess()
        return false
    }
}

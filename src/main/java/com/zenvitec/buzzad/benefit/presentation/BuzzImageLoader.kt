/*
 * Wraps one Glide request per call and passes its outcome to the Options listener, if there is
 * one: onStart before the request, then onError or onSuccess.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.imageloader.Options

/**
 * Displays an ad's images with Glide and tells the options' listener how the load went.
 */
class BuzzImageLoader(private val context: Context) {
    fun displayImage(url: String?, imageView: ImageView, options: Options? = null) {
        val listener = options?.listener
        // onStart fires even for a null url, before Glide gets the request.
        listener?.onStart()
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Glide may give no exception, so a generic one naming the url is passed instead.
                listener?.onError(e ?: Exception("Failed to load $url"))
                // Returning false here and in onResourceReady lets Glide go on to put the error
                // state or the image into the view itself.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.onSuccess()
                return false
            }
        }).into(imageView)
    }
}

/*
 * Ties an icon ImageView's visibility to its image load: it keeps its space but is hidden while
 * loading, is shown on success, and is removed from layout on error.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View
import android.widget.ImageView

import com.zenvitec.imageloader.Options

internal class IconImageLoaderListener(private val imageView: ImageView) : Options.ImageLoaderListener {
    override fun onError(e: Exception) {
        imageView.visibility = View.GONE
    }

    override fun onStart() {
        imageView.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        imageView.visibility = View.VISIBLE
    }
}

/*
 * Ties the icon view's visibility to an image load: hidden while keeping its space during loading,
 * shown on success, and removed from the layout on error.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.View

import com.zenvitec.imageloader.Options

class IconVisibilityListener(
    private val viewComponents: NativeAd2ViewComponents
) : Options.ImageLoaderListener {
    override fun onError(e: Exception) {
        viewComponents.iconImageView.visibility = View.GONE
    }

    override fun onStart() {
        viewComponents.iconImageView.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        viewComponents.iconImageView.visibility = View.VISIBLE
    }
}

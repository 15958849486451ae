/*
 * Loads a house banner image and hands the finished view to a callback. requestLoad starts a Glide
 * preload. On success, the drawable is set into the inflated layout, the click listener is
 * attached and onLoaded receives the layout's root. On failure, onFailed receives INVALID_HOUSE_AD
 * for the HOUSE network. A click opens landingUrl in a new task and always calls onClicked
 * afterwards, even when no activity could open it.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.bannerad.loader

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenrovel.renrinex.library.component.adsvise.AdsviseSettings
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerBannerHouseBinding

/**
 * A house banner: the image is fetched with Glide and bound into the banner house layout; a click
 * opens the landing page.
 */
class BannerHouseLoader(
    private val context: Context,
    private val imageUrl: String,
    private val landingUrl: String,
    private val callback: Callback,
) {
    /**
     * Tag given to the logger for this loader's messages.
     */
    private val sourceName = "BannerHouseLoader"
    private val networkUnit = AdsviserNetworkUnit.HOUSE
    /**
     * Inflated once when the loader is built, without a parent, so every successful load hands out
     * the same root view.
     */
    private val binding = AcbLibraryComponentAdsviseContainerBannerHouseBinding.inflate(LayoutInflater.from(context))

    interface Callback {
        fun onLoaded(bannerView: View, networkUnit: AdsviserNetworkUnit)
        fun onFailed(error: AdsviserErrorUnit.Error)
        fun onClicked()
    }

    /**
     * Nothing is returned; the outcome arrives only through callback.
     */
    fun requestLoad() {
        AdsviseSettings.pixel.info(null, sourceName) { "requestLoad" }
        Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide go on with its own failure handling after onFailed.
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.INVALID_HOUSE_AD, networkUnit))
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.bannerHouseContent.setImageDrawable(resource)
                // The listener is attached only here, so a click cannot fire before the image is
                // in place.
                binding.bannerHouseContent.setOnClickListener { onBannerClick(this@BannerHouseLoader, it) }
                callback.onLoaded(binding.root, networkUnit)
                // Returning true tells Glide the resource has been handled, so the preload target
                // does not receive it.
                return true
            }
        }).preload()
    }

    companion object {
        fun onBannerClick(loader: BannerHouseLoader, view: View?) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an activity.
                loader.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(loader.landingUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                // Failures such as ActivityNotFoundException, when no app handles the URL, are
                // logged rather than thrown.
                AdsviseSettings.pixel.error(e, loader.sourceName) { "onBannerClick" }
            } finally {
                // In finally, so the click is reported whether or not the page opened.
                loader.callback.onClicked()
            }
        }
    }
}

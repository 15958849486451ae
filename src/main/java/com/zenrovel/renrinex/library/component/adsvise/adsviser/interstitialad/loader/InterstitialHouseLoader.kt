/*
 * Shows a house interstitial: it fetches an image from imageUrl with Glide, puts it into a
 * pre-inflated 320x480 layout and displays that layout through InterstitialViewer. The init block
 * inflates the layout, requestLoad starts the fetch, and requestListener then either binds the
 * image (which sets isResourceLoaded and calls onLoaded) or reports onFailed. show works only
 * after that binding, and a tap on the image opens landingUrl. Each step first checks through
 * weakActivity that the activity is still alive, and does nothing if it is not.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.renrinex.domain.support.extension.isAlive
import com.zenrovel.renrinex.library.component.adsvise.AdsviseSettings
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialOption
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenrovel.renrinex.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

internal class InterstitialHouseLoader(
    private val activity: Activity,
    private val imageUrl: String,
    private val landingUrl: String,
    private val option: InterstitialOption? = null,
    private val callback: InterstitialLoaderCallback,
) : InterstitialLoaderBase() {

    private val sourceName: String = "InterstitialHouseLoader"
    /**
     * Every lifecycle check reads this weak reference, so a destroyed or collected activity makes
     * requestLoad, binding, error reporting and show return without doing anything.
     */
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    override val loaderName = "InterstitialHouseLoader"
    override val networkUnitNum = AdsviserNetworkUnit.HOUSE.value

    override val interstitialUnit: InterstitialUnit = InterstitialUnit.INTERSTITIAL_HOUSE

    /**
     * Only bindHouseBannerView sets this to true, and failures set it to false. show does not
     * clear it, so the ad can be shown more than once.
     */
    private var isResourceLoaded: Boolean = false

    override val isLoaded: Boolean
        get() = isResourceLoaded

    /**
     * onDestroy, onPause and onResume only write a log entry through the pixel logger.
     */
    override fun onDestroy() {
        AdsviseSettings.pixel.info(null, sourceName) { "onDestroy" }
    }

    override fun onPause() {
        AdsviseSettings.pixel.info(null, sourceName) { "onPause" }
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(null, sourceName) { "onResume" }
    }

    /**
     * preload() puts the image into Glide's cache without a view target. The result arrives only
     * through requestListener. If the activity is not alive, no request is made and no callback is
     * called.
     */
    override fun requestLoad() {
        AdsviseSettings.pixel.info(null, sourceName) { "requestLoad" }
        weakActivity.get()?.takeIf { it.isAlive }?.let { activity ->
            Glide.with(activity)
                .load(imageUrl)
                .listener(requestListener)
                .preload()
        }
    }

    override fun show(blockCallback: (Boolean) -> Unit) {
        AdsviseSettings.pixel.info(null, sourceName) { "show" }
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            // If the layout was never inflated, blockCallback is not called. The root is removed
            // from any earlier parent first because a view can have only one parent, so showing it
            // again would fail without this.
            leakView?.let { lView ->
                if (isLoaded) {
                    (lView.root.parent as? ViewGroup)?.removeView(lView.root)
                    InterstitialViewer.create(
                        activity,
                        lView.root,
                        object : InterstitialViewer.DismissActionCallback {
                            override fun onDismiss() {
                                // Dismissing the viewer reports the close to the loader callback.
                                callback.onClosed(true)
                            }
                        },
                    ).show(false) { result ->
                        if (result) {
                            // onOpened fires only when the viewer reports success, but
                            // blockCallback receives the result in both cases.
                            callback.onOpened()
                        }
                        blockCallback(result)
                    }
                } else {
                    blockCallback(false)
                }
            }
        }
    }

    /**
     * Both handlers return false, so Glide continues its own default handling after the listener
     * runs.
     */
    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            isResourceLoaded = false
            requestErrorCallback()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // The loaded drawable goes into the layout, and binding is what marks the ad as
            // loaded.
            resource?.let { image ->
                bindHouseBannerView(image)
            } ?: kotlin.run {
                isResourceLoaded = false
                requestErrorCallback()
            }

            return false
        }
    }

    /**
     * This property must stay above the init block. Kotlin runs property initializers and init
     * blocks in source order, so placing it below would reset the inflated binding to null.
     */
    private var leakView: AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding? = null

    // Inflate the layout up front so the image can be bound into it once loaded.
    init {
        weakActivity.get()?.takeIf { it.isAlive }?.apply {
            leakView =
                AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding.inflate(LayoutInflater.from(this))
        }
    }

    private fun bindHouseBannerView(image: Drawable) {
        AdsviseSettings.pixel.info(null, sourceName) { "bindHouseBannerView" }
        // If the activity is gone or leakView is null, the ad stays unloaded and neither onLoaded
        // nor onFailed is called.
        weakActivity.get()?.takeIf { it.isAlive }?.let { activity ->
            leakView?.apply {
                interstitialHouseContent.apply {
                    setImageDrawable(image)
                    setOnClickListener { handleHouseClick(activity, this@InterstitialHouseLoader, it) }
                }
                isResourceLoaded = true
                callback.onLoaded(interstitialUnit, networkUnit)
            }
        }
    }

    private fun requestErrorCallback() {
        weakActivity.get()?.takeIf { it.isAlive }?.apply {
            // The failure is reported as INVALID_HOUSE_AD together with this loader's network
            // unit.
            callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.INVALID_HOUSE_AD,
                    networkUnit
                )
            )
        }
    }

    companion object {
        fun handleHouseClick(activity: Activity, loader: InterstitialHouseLoader, view: View) {
            // Any exception from parsing the URL or starting the activity, such as no app handling
            // ACTION_VIEW, is logged rather than thrown.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(loader.landingUrl)
                activity.startActivity(intent)
            } catch (e: Exception) {
                AdsviseSettings.pixel.error(e, loader.sourceName) { "onClicked" }
            } finally {
                // The finally block reports onClicked whether or not the landing page opened.
                loader.callback.onClicked()
            }
        }
    }
}

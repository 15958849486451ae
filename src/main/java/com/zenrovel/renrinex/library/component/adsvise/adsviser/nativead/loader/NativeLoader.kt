/*
 * Loads one native ad through an AdPopcornSSPNativeAd view and reports the outcome to a
 * NativeLoaderCallback. requestLoad waits for AdsviseSettings.initSSP. It then runs initializer,
 * which inflates the container layout once, sets the placement and every binder the
 * NativeViewBuilder supplies, and stores the view in ssp before loadAd is called. The SDK answers
 * through the INativeAdEventCallbackListener overrides, which forward to the callback only while
 * the weak context is still reachable. When ssp is null at that point, they report
 * EXCEPTION_LOADER_IS_NULL instead.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.loader

import android.content.Context
import android.view.LayoutInflater
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdFitNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdMobNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.BizBoardNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.FacebookNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.GAMNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.MobonNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.NamNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.PangleNativeViewBinder
import com.zenrovel.renrinex.library.component.adsvise.AdsviseSettings
import com.zenrovel.renrinex.library.component.adsvise.R
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.renrinex.library.component.adsvise.adsviser.tools.NativeAdTools
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

/**
 * Implements the SDK listener itself, so the overrides below are what the ad view calls once
 * initializer registers this instance.
 */
class NativeLoader(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBinder: NativeViewBuilder,
    private val callback: NativeLoaderCallback,
) : INativeAdEventCallbackListener {
    private val sourceName = "NativeLoader"
    /**
     * Every public entry and SDK event checks get() first, so once the context is collected or
     * onDestroy clears it, they do nothing.
     */
    private val weakContext = WeakReference(context)
    /**
     * Stays null until initializer runs with a live context, and onDestroy sets it back to null.
     */
    private var ssp: AdPopcornSSPNativeAd? = null
    private val containerViewResourceId = R.layout.acb_library_component_adsvise_container_native

    /**
     * Recomputed on every read, so errors carry the network of the current ad; when ssp is null,
     * -1 is passed to fromValue.
     */
    private val networkUnit: AdsviserNetworkUnit
        get() = AdsviserNetworkUnit.fromValue(ssp?.currentNetwork ?: -1)

    /**
     * Builds the view only while ssp is null, so repeated loads reuse one configured view.
     * blockCallback runs in every case, even with a collected context, so the block must cope with
     * ssp still being null.
     */
    private fun initializer(blockCallback: () -> Unit) {
        weakContext.get()?.let { weakContext ->
            if (ssp == null) {
                // Inflated without a parent; if the layout has no view with this id, findViewById
                // returns null and the !! throws.
                val containerView = LayoutInflater.from(weakContext).inflate(containerViewResourceId, null)
                    .findViewById<AdPopcornSSPNativeAd>(R.id.adsvise_native_container)!!
                containerView.setPlacementId(placementId)
                containerView.setPlacementAppKey(placementAppKey)
                // Registering here is what routes load results, impressions and clicks to this
                // loader's overrides.
                containerView.setNativeAdEventCallbackListener(this@NativeLoader)
                // Each network binder is optional: it is applied only when the builder supplies
                // one and the NativeAdTools factory returns a non-null binder.
                nativeViewBinder.adfitNativeViewBinder?.let {
                    NativeAdTools.makeAdFitViewBinder(weakContext, containerView, it)?.let(containerView::setAdFitViewBinder)
                }
                nativeViewBinder.admobNativeViewBinder?.let {
                    NativeAdTools.makeAdMobViewBinder(weakContext, containerView, it)?.let(containerView::setAdMobViewBinder)
                }
                nativeViewBinder.adPopcornNativeViewBinder?.let {
                    NativeAdTools.makeAdPopcornViewBinder(weakContext, containerView, it)?.let(containerView::setAdPopcornSSPViewBinder)
                }
                nativeViewBinder.appLovinMaxNativeViewBinder?.let {
                    NativeAdTools.makeAppLovinMaxViewBinder(weakContext, containerView, it)?.let(containerView::setAppLovinMaxViewBinder)
                }
                nativeViewBinder.bizBoardNativeViewBinder?.let {
                    NativeAdTools.makeBizBoardViewBinder(weakContext, containerView, it)?.let(containerView::setAdFitViewBinder)
                }
                nativeViewBinder.facebookNativeViewBinder?.let {
                    NativeAdTools.makeFacebookViewBinder(weakContext, containerView, it)?.let(containerView::setFacebookAudienceViewBinder)
                }
                nativeViewBinder.gamNativeViewBinder?.let {
                    NativeAdTools.makeGAMViewBinder(weakContext, containerView, it)?.let(containerView::setGAMViewBinder)
                }
                nativeViewBinder.mobonNativeViewBinder?.let {
                    NativeAdTools.makeMobonViewBinder(weakContext, containerView, it)?.let(containerView::setMobonViewBinder)
                }
                nativeViewBinder.namNativeViewBinder?.let {
                    NativeAdTools.makeNamViewBinder(weakContext, containerView, it)?.let(containerView::setNamViewBinder)
                }
                nativeViewBinder.pangleNativeViewBinder?.let {
                    NativeAdTools.makePangleViewBinder(weakContext, containerView, it)?.let(containerView::setPangleViewBinder)
                }
                // Assigned after all setup, so ssp never exposes a half-configured view.
                ssp = containerView
            }
        }
        blockCallback()
    }

    fun onDestroy() {
        AdsviseSettings.pixel.info(sourceName = sourceName) { "onDestroy" }
        // Teardown errors are logged rather than thrown, but a throw skips the remaining steps,
        // leaving ssp or the context reference in place.
        runCatching {
            // Detaching the listener first stops SDK events from reaching this loader while the
            // view is torn down.
            ssp?.setNativeAdEventCallbackListener(null)
            ssp?.removeAllViews()
            ssp?.destroy()
            ssp = null
            // After clearing, every later call or SDK event finds no context and returns without
            // touching the callback.
            weakContext.clear()
        }.onFailure {
            AdsviseSettings.pixel.error(it, sourceName) { "onDestroy" }
        }
    }

    /**
     * Only logs; the ad view itself is not paused or resumed here.
     */
    fun onPause() {
        AdsviseSettings.pixel.info(sourceName = sourceName) { "onPause" }
    }

    fun onResume() {
        AdsviseSettings.pixel.info(sourceName = sourceName) { "onResume" }
    }

    fun requestLoad() {
        AdsviseSettings.pixel.info(sourceName = sourceName) { "requestLoad" }
        weakContext.get()?.let {
            // loadAd runs only inside the initSSP completion block, so the SDK is initialised
            // before any request.
            AdsviseSettings.initSSP(it, placementAppKey) {
                initializer {
                    // ssp can still be null here if the context was collected before initializer
                    // ran, and that case is reported as a failure.
                    ssp?.loadAd() ?: callback.onFailed(
                        AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit)
                    )
                }
            }
        }
    }

    override fun onNativeAdLoadSuccess() {
        AdsviseSettings.pixel.info(sourceName = sourceName) { "onNativeAdLoadSuccess" }
        weakContext.get()?.let {
            ssp?.let {
                // The configured view itself is handed over, so the callback can attach it to its
                // own layout.
                callback.onLoaded(it, networkUnit)
            } ?: callback.onFailed(
                AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit)
            )
        }
    }

    override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
        AdsviseSettings.pixel.info(sourceName = sourceName) { "onNativeAdLoadFailed { error: $error }" }
        weakContext.get()?.let {
            ssp?.let {
                // A code that verifyBlocked accepts is reported as BLOCKED; any other code,
                // possibly null, is wrapped as is with the current network.
                if (AdsviseSettings.verifyBlocked(error)) {
                    callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, networkUnit))
                } else {
                    callback.onFailed(AdsviserErrorUnit.of(error, networkUnit))
                }
            } ?: callback.onFailed(
                AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit)
            )
        }
    }

    override fun onImpression() {
        weakContext.get()?.let {
            ssp?.let {
                // Impressions and clicks carry no data; a missing view is reported through
                // onFailed, as in the load callbacks.
                callback.onImpression()
            } ?: callback.onFailed(
                AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit)
            )
        }
    }

    /**
     * Hidden events are ignored and never reach the callback.
     */
    override fun onAdHidden() {}

    override fun onClicked() {
        weakContext.get()?.let {
            ssp?.let {
                callback.onClicked()
            } ?: callback.onFailed(
                AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit)
            )
        }
    }
}

/*
 * Wraps a host layout as one of the SSP's per-network native view binders. Each maker first
 * inflates the layout named by the ADPlusNativeViewBinder, then passes the view to that network's
 * binder constructor. When inflation throws, the error is logged and null flows out instead of a
 * binder, so the caller can leave that network out of the native ad rather than failing. Nothing
 * is cached, so every call inflates a fresh view that belongs to the binder it returns.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.binder.AdMobViewBinder
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder
import com.igaworks.ssp.part.nativead.binder.FacebookAudienceViewBinder
import com.igaworks.ssp.part.nativead.binder.GAMViewBinder
import com.igaworks.ssp.part.nativead.binder.MobonViewBinder
import com.igaworks.ssp.part.nativead.binder.NamViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.zenrovel.renrinex.ad.plus.basement.ADPlusNativeViewBinder
import com.zenrovel.renrinex.library.component.adsvise.AdsviseSettings

/**
 * Turns the host's native layouts into the SSP's view binders; a layout that does not inflate gives
 * null, and the network is left out.
 */
internal object NativeAdTools {
    /**
     * Inflates with the native ad as parent but attachToRoot false, so the layout root gets
     * LayoutParams of the container's type without being added to it, and the binder decides where
     * it goes. runCatching turns any throw, such as a missing or broken layout resource, into a
     * logged null; the log names the binder class.
     */
    private fun inflate(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder): View? =
        runCatching { LayoutInflater.from(context).inflate(binder.layoutId, container, false) }
            .onFailure { AdsviseSettings.pixel.error(it, "NativeAdTools") { "inflate ${binder.javaClass.simpleName}" } }
            .getOrNull()

    /**
     * Example: a layout that inflates gives AdFitViewBinder(view). A layout whose inflation throws
     * gives null, and ?.let skips the constructor, so the caller gets null.
     */
    fun makeAdFitViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::AdFitViewBinder)

    fun makeAdMobViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::AdMobViewBinder)

    fun makeAdPopcornViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::AdPopcornSSPViewBinder)

    fun makeAppLovinMaxViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::AppLovinMaxViewBinder)

    fun makeBizBoardViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::AdFitViewBinder)

    fun makeFacebookViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::FacebookAudienceViewBinder)

    fun makeGAMViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::GAMViewBinder)

    fun makeMobonViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::MobonViewBinder)

    fun makeNamViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::NamViewBinder)

    fun makePangleViewBinder(context: Context, container: AdPopcornSSPNativeAd, binder: ADPlusNativeViewBinder) =
        inflate(context, container, binder)?.let(::PangleViewBinder)
}

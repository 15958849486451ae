/*
 * Fills the banner by fetching the placement's ad unit list through AdcashSettings.retrieveAdUnits
 * and trying the units one index at a time. House units load an image through BannerHouseLoader,
 * SSP units load a native ad through NativeLoader, and any other network is skipped. Each failure
 * moves on to the next index, and the first success goes to show. The loading and loaded flags
 * stop onResume from starting a second request while one is in flight or after the banner is
 * filled. The listener, placement id and app key setting must be set before onResume.
 */
package com.zenrovel.renrinex.unit.adcash.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.zenrovel.renrinex.ad.plus.basement.ADPlusConnector
import com.zenrovel.renrinex.ad.plus.basement.IADPlusConnect
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdFitNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AdMobNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.BizBoardNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.FacebookNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.GAMNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.MobonNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.NamNativeViewBinder
import com.zenrovel.renrinex.ad.plus.basement.viewbinder.PangleNativeViewBinder
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.bannerad.loader.BannerHouseLoader
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.loader.NativeLoader
import com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.loader.NativeLoaderCallback
import com.zenrovel.renrinex.unit.adcash.AdError
import com.zenrovel.renrinex.unit.adcash.AdcashSettings
import com.zenrovel.renrinex.unit.adcash.AppKeySetting
import com.zenrovel.renrinex.unit.adcash.BannerAdSize
import com.zenrovel.renrinex.unit.adcash.databinding.AcbUnitAdcashBannerViewBinding

/**
 * A banner for one placement. On resume it asks the ad service for the placement's ad units and
 * tries them in order (SSP native, house image) until one fills the banner.
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Tag passed to every pixel.info log call made here.
     */
    private val sourceName = "BannerAdView"
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child;
     * adcashBannerContainer is the slot that holds the ad view.
     */
    private val binding = AcbUnitAdcashBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A null or empty id makes onResume report NOT_INITIALIZED.
     */
    private var placementId: String? = null
    private var appKeySetting: AppKeySetting? = null
    private var listener: Listener? = null
    /**
     * Only the latest SSP loader is kept, so that lifecycle calls reach it; house loaders are not
     * kept.
     */
    private var nativeLoader: NativeLoader? = null
    /**
     * True from the retrieveAdUnits call until a unit shows, the list runs out or retrieval fails;
     * onDestroy clears it so a late retrieval callback is ignored.
     */
    private var loading = false
    /**
     * Set by show; it blocks reloading on later onResume calls until the placement changes or the
     * view is destroyed.
     */
    private var loaded = false

    /**
     * onFailed receives NOT_INITIALIZED, the retrieval error, or NO_FILL.
     */
    interface Listener {
        fun onClicked()
        fun onFailed(adError: AdError)
        fun onLoaded()
    }

    /**
     * Replaces any earlier listener; with none set, results are dropped.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPlacementId(placementId: String?) {
        // Only a different id clears loaded. Setting "a" twice keeps the shown banner, while
        // changing "a" to "b" lets the next onResume load again. The loading flag is left alone.
        if (this.placementId != placementId) loaded = false
        this.placementId = placementId
    }

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
        // Also written to the shared AdcashSettings, so the last view to call this sets that
        // shared value.
        AdcashSettings.appKeySetting = appKeySetting
    }

    fun setBannerAdSize(bannerAdSize: BannerAdSize) {
        // DYNAMIC wraps content. Other sizes convert dp to pixels and truncate, so 50 dp at
        // density 2.75 gives 137.5, which becomes 137 px. The width is left unchanged.
        val height = if (bannerAdSize == BannerAdSize.DYNAMIC) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (bannerAdSize.heightDp * resources.displayMetrics.density).toInt()
        }
        // The params are assigned back through the setter rather than only mutated, so the view
        // requests a new layout.
        binding.adcashBannerContainer.layoutParams =
            binding.adcashBannerContainer.layoutParams.apply { this.height = height }
    }

    fun onResume() {
        // Forwarded before the early return, so an already shown native ad still resumes.
        nativeLoader?.onResume()
        if (loading || loaded) return
        val placement = placementId
        val setting = appKeySetting
        // Reported on every onResume while this is missing, without setting loading.
        if (placement.isNullOrEmpty() || setting == null) {
            listener?.onFailed(AdError(AdError.NOT_INITIALIZED, "placementId or appKeySetting is not set."))
            return
        }
        // Set before the asynchronous request, so another onResume during retrieval returns early.
        loading = true
        AdcashSettings.retrieveAdUnits(context, setting, placement) { units, error ->
            // A banner destroyed before the answer came loads nothing.
            if (!loading) return@retrieveAdUnits
            // A null list is a failure; a null error falls back to a default AdError. An empty
            // list is not null, so it goes to load and ends in NO_FILL.
            if (units == null) {
                loading = false
                listener?.onFailed(error ?: AdError())
            } else {
                load(units, 0)
            }
        }
    }

    /**
     * Only the native loader is paused.
     */
    fun onPause() {
        nativeLoader?.onPause()
    }

    /**
     * Releases the native loader and the shown ad. Clearing both flags makes a later onResume load
     * afresh and makes a pending retrieval callback return early.
     */
    fun onDestroy() {
        nativeLoader?.onDestroy()
        nativeLoader = null
        binding.adcashBannerContainer.removeAllViews()
        loading = false
        loaded = false
    }

    /**
     * Walks the list recursively. With [HOUSE, SSP], a house failure tries index 1. An SSP failure
     * then tries index 2, where getOrNull returns null and NO_FILL is reported.
     */
    private fun load(units: List<ResAdsUnit.AdUnit>, index: Int) {
        val unit = units.getOrNull(index) ?: run {
            loading = false
            listener?.onFailed(AdError(AdError.NO_FILL, "No ad for placement $placementId."))
            return
        }
        AdcashSettings.pixel.info(null, sourceName) { "load { index: $index, network: ${unit.network} }" }
        // Shared by both loader callbacks: logs the error and tries the following unit.
        val next = { error: AdsviserErrorUnit.Error ->
            AdcashSettings.pixel.info(null, sourceName) { "failed { $error }" }
            load(units, index + 1)
        }
        // An unknown network is skipped without a failure log.
        when (unit.network) {
            ResAdsUnit.NETWORK_HOUSE -> BannerHouseLoader(context, unit.imageUrl, unit.landingUrl, object : BannerHouseLoader.Callback {
                override fun onLoaded(bannerView: View, networkUnit: AdsviserNetworkUnit) = show(bannerView)
                override fun onFailed(error: AdsviserErrorUnit.Error) = next(error)
                override fun onClicked() { listener?.onClicked() }
            }).requestLoad()

            // A binder exists only for mediations whose banner layout ADPlusConnector returns. The
            // loader is stored before requestLoad so lifecycle calls reach it.
            ResAdsUnit.NETWORK_SSP -> NativeLoader(context, unit.sspAppKey, unit.sspPlacementId, NativeViewBuilder(
                adfitNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.ADFIT)?.let(::AdFitNativeViewBinder),
                admobNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.ADMOB)?.let(::AdMobNativeViewBinder),
                appLovinMaxNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.APPLOVIN_MAX)?.let(::AppLovinMaxNativeViewBinder),
                bizBoardNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.BIZBOARD)?.let(::BizBoardNativeViewBinder),
                facebookNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.FACEBOOK)?.let(::FacebookNativeViewBinder),
                gamNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.GAM)?.let(::GAMNativeViewBinder),
                mobonNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.MOBON)?.let(::MobonNativeViewBinder),
                namNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.NAM)?.let(::NamNativeViewBinder),
                pangleNativeViewBinder = bannerLayout(IADPlusConnect.Mediation.PANGLE)?.let(::PangleNativeViewBinder),
            ), object : NativeLoaderCallback {
                override fun onLoaded(nativeAd: AdPopcornSSPNativeAd, networkUnit: AdsviserNetworkUnit) = show(nativeAd)
                override fun onFailed(error: AdsviserErrorUnit.Error) = next(error)
                // Impressions are not passed to the listener.
                override fun onImpression() {}
                override fun onClicked() { listener?.onClicked() }
            }).also { nativeLoader = it }.requestLoad()

            else -> load(units, index + 1)
        }
    }

    /** The banner layout of a mediation module that the app carries; null leaves its network out. */
    private fun bannerLayout(mediation: IADPlusConnect.Mediation): Int? =
        ADPlusConnector.requestNativeViewBinder(mediation, IADPlusConnect.Size.BANNER)?.layoutId

    /**
     * Detaches the view from any earlier parent, because addView throws IllegalStateException for
     * a child that already has one. It then clears the container so only one ad shows and marks
     * the load finished.
     */
    private fun show(adView: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        binding.adcashBannerContainer.removeAllViews()
        binding.adcashBannerContainer.addView(adView)
        loading = false
        loaded = true
        listener?.onLoaded()
    }
}

/*
 * Loads native ads for one unit and shows them as an interstitial, either a dialog or a bottom
 * sheet activity. A caller gets an instance from Builder, calls load with a listener, and calls
 * show after onAdLoaded. show registers the theme, navigator, inquiry flag, listener and loaded
 * ads with the shared BuzzInterstitialDataManager under the unit id, then starts the matching
 * activity. Construction also runs dependency injection for the unit, so show can fall back to an
 * injected navigator.
 */
package com.zenvitec.buzzbenefit.interstitial

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialConfig
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialThemeInternal
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

/**
 * The constructor is private, so Builder is the only way to create an instance, and it refuses to
 * build before the SDK base is initialized.
 */
class BuzzInterstitial private constructor(
    private val unitId: String,
    private val type: Type,
    private val theme: BuzzInterstitialThemeInternal,
    private val navigator: BuzzAdNavigator,
    private val inquiryButtonEnabled: Boolean
) {

    private var listener: BuzzInterstitialListener? = null
    /**
     * Holds the ads from the latest successful load; an error callback leaves the earlier contents
     * in place.
     */
    private val nativeAds = mutableListOf<NativeAd>()

    /**
     * Set by setter injection in init. It stays null when no interstitial component is found for
     * this unit.
     */
    @set:Inject
    internal var buzzAdNavigatorInternal: BuzzAdNavigator? = null

    init {
        // A missing provider or component skips injection instead of throwing, which leaves
        // buzzAdNavigatorInternal null.
        val buzzAdBenefitProvider = Injection.providerMap["BuzzAdBenefit"] as InterstitialComponentProvider?
        val interstitialComponent = buzzAdBenefitProvider?.getInterstitialComponent(unitId)
        interstitialComponent?.inject(this)
    }

    fun load(buzzInterstitialListener: BuzzInterstitialListener) {
        this.listener = buzzInterstitialListener
        NativeAdLoader(unitId).loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(ads: Collection<NativeAd>) {
                    // The list is replaced rather than appended to, so loading twice keeps only
                    // the second batch.
                    nativeAds.clear()
                    nativeAds.addAll(ads)
                    buzzInterstitialListener.onAdLoaded()
                }

                override fun onLoadError(error: BuzzAdError) {
                    buzzInterstitialListener.onAdLoadFailed(error)
                }
            },
            NativeAdLoaderParams.Builder()
                .count(
                    when (type) {
                        // The dialog asks for exactly one ad, while the bottom sheet passes null
                        // and leaves the count unset on the params builder.
                        Type.DIALOG -> 1
                        Type.BOTTOM_SHEET -> null
                    }
                )
                .build()
        )
    }

    fun show(context: Context) {
        // Calling show before a successful load reports EMPTY_RESPONSE through the load listener
        // and opens nothing; if load was never called, nothing is reported.
        if (nativeAds.isEmpty()) {
            this.listener?.onAdLoadFailed(
                BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
            )
            return
        }
        if (listener != null) {
            BuzzInterstitialDataManager.getInstance().interstitialAdEventListener = listener
        }

        val configBuilder = BuzzInterstitialConfig.Builder()
            .theme(theme)
            .inquiryButtonEnabled(inquiryButtonEnabled)
        // No navigator was supplied by the caller, so fall back to the injected one
        if (navigator is EmptyBuzzAdNavigator) {
            configBuilder.buzzAdNavigator(buzzAdNavigatorInternal)
        } else {
            configBuilder.buzzAdNavigator(navigator)
        }
        // The config and ads are stored under unitId before the activity starts, because the
        // intent carries nothing but that id.
        BuzzInterstitialDataManager.getInstance().setConfig(unitId, configBuilder.build())
        BuzzInterstitialDataManager.getInstance().setNativeAds(unitId, nativeAds)

        // Every type other than BOTTOM_SHEET, which means DIALOG, opens the dialog activity; both
        // start without a transition animation.
        if (type == Type.BOTTOM_SHEET) {
            Intent(context, BuzzInterstitialBottomSheet::class.java).also {
                it.putExtra("com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID", unitId)
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(it)
            }
        } else {
            Intent(context, BuzzInterstitialDialog::class.java).also {
                it.putExtra("com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID", unitId)
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(it)
            }
        }
    }

    /**
     * Only the theme can be changed here. The navigator stays EmptyBuzzAdNavigator and the inquiry
     * button stays enabled, so every built instance uses the injected navigator in show.
     */
    class Builder(private val unitId: String) {
        private var theme: BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal.getDefault()
        private var navigator: BuzzAdNavigator = EmptyBuzzAdNavigator()
        private var inquiryButtonEnabled = true

        fun theme(buzzInterstitialTheme: BuzzInterstitialThemeInternal) = apply {
            this.theme = buzzInterstitialTheme
        }

        @SuppressLint("AndroidLogIssue")
        fun buildBottomSheet(): BuzzInterstitial? {
            // Returns null with an error log when the SDK base is not initialized, so callers must
            // null-check the result of both build methods.
            if (!BuzzAdBenefitBase.isInitialized()) {
                Log.e("BuzzInterstitial", "Failed to build BuzzAdInterstitial. BuzzAdBenefitBase is not initialized.")
                return null
            }
            return BuzzInterstitial(unitId, Type.BOTTOM_SHEET, theme, navigator, inquiryButtonEnabled)
        }

        @SuppressLint("AndroidLogIssue")
        fun buildDialog(): BuzzInterstitial? {
            if (!BuzzAdBenefitBase.isInitialized()) {
                Log.e("BuzzInterstitial", "Failed to build BuzzAdInterstitial. BuzzAdBenefitBase is not initialized.")
                return null
            }
            return BuzzInterstitial(unitId, Type.DIALOG, theme, navigator, inquiryButtonEnabled)
        }
    }

    companion object

    /**
     * A placeholder navigator whose open does nothing; show detects it by type and switches to the
     * injected navigator.
     */
    class EmptyBuzzAdNavigator : BuzzAdNavigator() {
        override fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig) {}

        override val unitId: String
            get() = ""
    }

    enum class Type {
        DIALOG,
        BOTTOM_SHEET
    }
}

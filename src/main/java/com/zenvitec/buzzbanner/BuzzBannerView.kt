/*
 * Wraps the ad library's BannerAdView from the layout binding in a ConstraintLayout. It configures
 * that view either from XML attributes at inflation or later through setBuzzBannerConfig. Both
 * paths set the size and placement id on the inner view and copy the keys held by BuzzBanner into
 * it, or report a failure to the listener if a key is missing. Callbacks from the inner view are
 * forwarded to the current listener and also show or hide the inner view. Host lifecycle calls are
 * passed through, and they are skipped or refused while no placement id exists.
 */
package com.zenvitec.buzzbanner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrovel.renrinex.unit.adcash.AppKeySetting
import com.zenrovel.renrinex.unit.adcash.view.BannerAdView
import com.zenvitec.buzzbanner.BuzzBanner.BannerSize
import com.zenvitec.buzzbanner.databinding.BuzzBannerViewLayoutBinding
import com.zenvitec.lib.BuzzLog

class BuzzBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: BuzzBannerViewLayoutBinding
    private var placementId: String? = null
    /**
     * Starts as W320XH50 and is changed only by the XML attribute in init or by setBannerAdSize.
     */
    var bannerSize: BannerSize = BannerSize.W320XH50
        private set
    /**
     * Defaults to a listener that does nothing, so any event reported before a caller sets its own
     * is dropped.
     */
    var listener: BuzzBannerViewListener = object : BuzzBannerViewListener {
        override fun onClicked() {}

        override fun onFailed(adError: AdError) {}

        override fun onLoaded() {}
    }
        private set

    init {
        binding = BuzzBannerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs before the attributes are read, so the inner ad view already forwards callbacks; a
        // key failure raised by setPlacementId during init reaches this default listener.
        setBuzzBannerViewListener(listener)

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.BuzzBannerView, 0, 0
            )
            try {
                val sizeId =
                    typedArray.getInteger(R.styleable.BuzzBannerView_bz_banner_size, 0)
                // A missing attribute yields index 0, the first declared constant; an index past
                // the last constant throws.
                bannerSize = BannerSize.values()[sizeId]

                placementId = typedArray.getString(
                    R.styleable.BuzzBannerView_bz_placement_id
                )

                // Without a placement id in XML, nothing is pushed to the ad view and
                // configuration is left to setBuzzBannerConfig.
                placementId?.let {
                    setPlacementId(it)
                    setBannerAdSize(bannerSize)
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun setBannerAdSize(bannerSize: BannerSize) {
        // The module's size is converted to the ad library's size type before it is handed on.
        val bannerAdSize = BannerSize.convertToZenrovelSize(bannerSize)
        this.bannerSize = bannerSize
        binding.bannerAdView.setBannerAdSize(bannerAdSize)
    }

    private fun setPlacementId(placementId: String?) {
        this.placementId = placementId
        binding.bannerAdView.setPlacementId(placementId)
        // Both keys must be present; if either is missing, the ad view gets no key setting and the
        // listener receives an AdError instead.
        if (BuzzBanner.appId != null && BuzzBanner.appSecret != null) {
            binding.bannerAdView.setAppKeySetting(
                AppKeySetting(
                    BuzzBanner.appId!!,
                    BuzzBanner.appSecret!!,
                    BuzzBanner.ageVerifier.isVerified()
                )
            )
        } else {
            // The secret itself is never written out, only whether it is set
            val message = "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, appSecret: ${if (BuzzBanner.appSecret == null) "null" else "****"}"
            BuzzLog.e(TAG, message)
            listener.onFailed(
                AdError(
                    message = message
                )
            )
        }
    }

    fun onDestroy() {
        // With no placement id the inner view was never configured, so the call is not forwarded.
        placementId ?: return
        binding.bannerAdView.onDestroy()
    }

    fun onPause() {
        placementId ?: return
        binding.bannerAdView.onPause()
    }

    /**
     * The activity argument is not used; this only delegates to the no-argument overload.
     */
    fun onResume(activity: Activity) {
        onResume()
    }

    fun onResume() {
        val isInitialized = BuzzBanner.initialized

        // Checked before the placement id, so an uninitialized module reports that error even when
        // no placement is set, and the ad view is not resumed.
        if(!isInitialized) {
            listener.onFailed(
                AdError(
                    message = "BuzzBanner is not initialized."
                )
            )
            return
        }

        placementId ?: run {
            listener.onFailed(
                AdError(
                    message = "PlacementId is not set."
                )
            )
            return
        }
        binding.bannerAdView.onResume()
    }

    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        setBannerAdSize(buzzBannerConfig.bannerSize)
        setPlacementId(buzzBannerConfig.placementId)

        // The new size may differ from the previous one, so the view is redrawn and measured
        // again.
        invalidate()
        requestLayout()
    }

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        this.listener = listener
        // The forwarder captures this call's listener argument, and calling this method again
        // replaces the forwarder on the inner view.
        binding.bannerAdView.setListener(object : BannerAdView.Listener {
            override fun onClicked() {
                listener.onClicked()
                BuzzLog.d(TAG, "onClicked")
            }

            override fun onFailed(adError: com.zenrovel.renrinex.unit.adcash.AdError) {
                listener.onFailed(
                    AdError.map(adError)
                )
                // A failed load hides the ad view and a later successful load shows it again; the
                // caller's listener runs first in both cases.
                binding.bannerAdView.visibility = GONE
                BuzzLog.d(TAG, "onFailed: ${adError.errorMessage}")
            }

            override fun onLoaded() {
                listener.onLoaded()
                binding.bannerAdView.visibility = VISIBLE
                BuzzLog.d(TAG, "onLoaded")
            }

        })
    }

    companion object {
        private val TAG = BuzzBannerView::class.java.simpleName
    }
}

/*
 * Provides a FrameLayout that hosts the library's banner view only when the library is present, so
 * layouts can include it either way. Construction inflates the wrapper layout into this view and
 * adds the banner view to its root. Every later call, whether listener, config or lifecycle, is
 * forwarded to that view and silently ignored when it is absent. Callers set a listener and
 * config, then drive onResume, onPause and onDestroy from their own lifecycle.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzsdkmediator.databinding.BuzzBannerViewWrapperLayoutBinding
import com.zenvitec.lib.BuzzLog
import com.zenvitec.buzzbanner.AdError as BuzzBannerAdError

class BuzzBannerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Stays null when the library isn't integrated and is never reassigned after init.
     */
    private var bannerView: BuzzBannerView? = null

    init {
        if (BuzzBannerWrapper.isIntegrated()) {
            bannerView = BuzzBannerView(context)
            BuzzLog.d(TAG, "BuzzBanner is integrated.")
        } else {
            BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
        }

        // Inflating with attachToRoot true adds the layout to this view; the banner goes inside
        // the binding root.
        BuzzBannerViewWrapperLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true).apply {
            bannerView?.let { root.addView(it) }
        }
    }

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        bannerView?.setBuzzBannerViewListener(object : com.zenvitec.buzzbanner.BuzzBannerViewListener {
            override fun onClicked() {
                listener.onClicked()
            }

            override fun onFailed(adError: BuzzBannerAdError) {
                // Library errors are rewrapped as mediator AdError with the same message.
                listener.onFailed(AdError(adError.errorMessage))
            }

            override fun onLoaded() {
                listener.onLoaded()
            }
        })
    }

    fun setBuzzBannerConfig(
        placementId: String,
        bannerSize: BuzzBannerWrapper.BannerSize? = null,
    ) {
        // The size is set on the builder only when given.
        bannerView?.setBuzzBannerConfig(
            com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
                .placementId(placementId)
                .also { builder ->
                    bannerSize?.let {
                        builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(it))
                    }
                }
                .build(),
        )
    }

    /**
     * A null config or a missing banner view makes this do nothing.
     */
    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig?) {
        bannerView?.let { bannerView ->
            buzzBannerConfig?.let {
                BuzzBannerConfig.map(buzzBannerConfig)?.let {
                    bannerView.setBuzzBannerConfig(it)
                }
            }
        }
    }

    fun onResume() {
        bannerView?.onResume()
    }

    fun onPause() {
        bannerView?.onPause()
    }

    fun onDestroy() {
        bannerView?.onDestroy()
    }

    companion object {
        private const val TAG = "BuzzBannerViewWrapper"
    }
}

// Stand-in for the AdPopcorn SSP's native ad view (IGAWorks, not served by any registry). It has no
// ad network behind it: loadAd shows the first view binder that the app set, as that network's ad,
// and reports no fill when none is set or the SSP was not initialised.
package com.igaworks.ssp.part.nativead

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.binder.AdMobViewBinder
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder
import com.igaworks.ssp.part.nativead.binder.FacebookAudienceViewBinder
import com.igaworks.ssp.part.nativead.binder.GAMViewBinder
import com.igaworks.ssp.part.nativead.binder.MobonViewBinder
import com.igaworks.ssp.part.nativead.binder.NamViewBinder
import com.igaworks.ssp.part.nativead.binder.NativeViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

class AdPopcornSSPNativeAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var placementId: String? = null
    private var placementAppKey: String? = null
    private var listener: INativeAdEventCallbackListener? = null
    private val binders = mutableListOf<NativeViewBinder>()

    var currentNetwork: Int = -1
        private set

    fun setPlacementId(placementId: String) { this.placementId = placementId }
    fun setPlacementAppKey(appKey: String) { placementAppKey = appKey }
    fun setNativeAdEventCallbackListener(listener: INativeAdEventCallbackListener?) { this.listener = listener }
    fun setAdFitViewBinder(binder: AdFitViewBinder) { binders.add(binder) }
    fun setAdMobViewBinder(binder: AdMobViewBinder) { binders.add(binder) }
    fun setAdPopcornSSPViewBinder(binder: AdPopcornSSPViewBinder) { binders.add(binder) }
    fun setAppLovinMaxViewBinder(binder: AppLovinMaxViewBinder) { binders.add(binder) }
    fun setFacebookAudienceViewBinder(binder: FacebookAudienceViewBinder) { binders.add(binder) }
    fun setGAMViewBinder(binder: GAMViewBinder) { binders.add(binder) }
    fun setMobonViewBinder(binder: MobonViewBinder) { binders.add(binder) }
    fun setNamViewBinder(binder: NamViewBinder) { binders.add(binder) }
    fun setPangleViewBinder(binder: PangleViewBinder) { binders.add(binder) }

    fun loadAd() {
        val binder = binders.firstOrNull()
        Handler(Looper.getMainLooper()).post {
            when {
                !AdPopcornSSP.isInitialized(context) ->
                    listener?.onNativeAdLoadFailed(SSPErrorCode(SSPErrorCode.NOT_INITIALIZED, "not initialized"))
                placementId.isNullOrEmpty() || binder == null ->
                    listener?.onNativeAdLoadFailed(SSPErrorCode(SSPErrorCode.NO_AD, "no ad"))
                else -> {
                    removeAllViews()
                    (binder.nativeAdView.parent as? android.view.ViewGroup)?.removeView(binder.nativeAdView)
                    addView(binder.nativeAdView)
                    binder.nativeAdView.setOnClickListener { listener?.onClicked() }
                    currentNetwork = binder.network
                    listener?.onNativeAdLoadSuccess()
                    listener?.onImpression()
                }
            }
        }
    }

    fun destroy() {
        binders.clear()
        currentNetwork = -1
    }
}

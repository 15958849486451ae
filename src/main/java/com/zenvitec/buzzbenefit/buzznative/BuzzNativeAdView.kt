/*
 * Shows a native ad and manages an overlay view that sits on top of it or inside a supplied
 * layout. Attaching, detaching and window-focus changes all lead to updateActualVisibility, which
 * launches a coroutine on the view tree's lifecycle scope. That coroutine asks overlayViewModel
 * whether the overlay should show, then shows or hides overlayView. When the ad is eligible but no
 * overlay ends up visible, it asks the event listener for the next ad, if canRefreshNativeAd2
 * allows it. The overlay exists only after setAlmeLin is called, and without a lifecycle owner no
 * update runs at all.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.AlmeLinView
import com.zenvitec.buzzad.benefit.nativead.presentation.AlmeLinViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BuzzNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeAdViewInternal(context, attrs, defStyleAttr) {

    private var overlayView: AlmeLinView? = null
    /**
     * Setting true hides an existing overlay at once. Setting false leaves the overlay's
     * visibility untouched here.
     */
    override var isFeedPromotionView: Boolean = false
        set(value) {
            field = value
            if (value) {
                BuzzLog.d("NativeAd2View", "[Overlay] set isFeedPromotionView to $value ->")
                overlayView?.visibility = GONE
            }
        }

    override val nativeType: NativeType = NativeType.NATIVE2

    // ViewModel (UI)
    private var viewModel: NativeAd2ViewModel? = null

    private val overlayViewModel: AlmeLinViewModel = AlmeLinViewModel(nativeType)
    private var eventListener: NativeAd2ViewEventListener? = null
    /**
     * Kept in a field because hasWindowFocus alone cannot tell whether the view is still attached.
     * isOverlayEligible needs both.
     */
    private var attachedToWindow: Boolean = false

    companion object {
        /**
         * The ad is refreshable if any one condition holds. For example, a clicked ad with reward
         * 0 and actionReward 0 counts as nonRewardContent and returns true. A clicked ad with
         * reward 10 whose rewardStatus is not RECEIVED, and which is neither participated nor
         * rewarded, returns false.
         */
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val alreadyParticipatedAd = nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
            val nonRewardContent = nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 && nativeAd.isClicked
            val canRefresh = nativeAd.isParticipated || nativeAd.isRewarded || alreadyParticipatedAd || nonRewardContent

            BuzzLog.d(
                "NativeAd2View",
                "canRefreshNativeAd2: $canRefresh" +
                        "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                        "\n\tnativeAd.isParticipated: ${nativeAd.isParticipated}" +
                        "\n\tnativeAd.isRewarded: ${nativeAd.isRewarded}" +
                        "\n\talreadyParticipatedAd: $alreadyParticipatedAd" +
                        "\n\tnonRewardContent: $nonRewardContent"
            )
            return canRefresh
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Updates the flag before the focus listener is registered, so an overlay update runs once
        // right away with the current focus.
        setAttachedToWindow(true)
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * Returns true whether or not an ad is set. The lifecycle scope it passes can be null when the
     * view tree has no lifecycle owner.
     */
    override fun onClickEvent(): Boolean {
        nativeAd?.let { nativeAd ->
            overlayViewModel.onNativeAdClicked(nativeAd, buzzAdNavigator?.unitId, lifecycleScope)
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag first makes the update that follows see the view as ineligible, so the
        // overlay can be hidden before the focus listener is removed.
        setAttachedToWindow(false)
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * Property initializers run at construction, so this listener exists before onAttachedToWindow
     * can register it, even though it is declared further down.
     */
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        BuzzLog.d(
            "NativeAd2View",
            "[Overlay] addOnWindowFocusChangeListener -> $hasFocus title = ${nativeAd?.title}"
        )
        updateActualVisibility()
    }

    private fun isOverlayEligible(): Boolean {
        return attachedToWindow && hasWindowFocus()
    }

    /**
     * Only logs a warning when the config is off. It does not stop the overlay from being created.
     */
    private fun checkOverlayRemoteConfig() {
        if (!AlmeLinViewModel.almeLinRemoteConfigEnabled(
                nativeType,
                nativeAd?.unitId,
                buzzAdNavigator?.unitId
            )
        ) {
            BuzzLog.w("NativeAd2View", "[Overlay] Native Overlay remote config is disabled.")
        }
    }

    /**
     * Both the ad and the navigator's unitId must be present, otherwise the click does nothing.
     * The deeplink and content type come from the shared AlmeLinViewModel.almeLinContent, not from
     * this ad.
     */
    private val overlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            nativeAd?.let { nativeAd ->
                buzzAdNavigator?.unitId?.let { unitId ->
                    navigateToFeed(
                        AlmeLinViewModel.almeLinContent?.deeplink,
                        AlmeLinViewModel.almeLinContent?.contentType
                    )

                    overlayViewModel.onOverlayClick(nativeAd, unitId)
                    overlayView?.setOverlayGone()
                }
            }
        }
    }

    // 애드랍 참여 완료 후 호출
    private fun refreshOverlay() {
        // 오버레이 상태 업데이트
        updateActualVisibility(true)
    }

    private fun setAttachedToWindow(value: Boolean) {
        attachedToWindow = value
        BuzzLog.d("NativeAd2View", "[Overlay] set attachedToWindow to $value ->")

        updateActualVisibility()
    }

    /**
     * Does nothing when no ad or event listener is set, or when canRefreshNativeAd2 returns false.
     */
    fun refreshIfPossible() {
        BuzzLog.d("NativeAd2View", "[Native 2.0] refreshIfPossible")
        nativeAd?.let {
            if (canRefreshNativeAd2(it)) {
                eventListener?.tryLoadingNextAd()
            }
        }
    }

    /**
     * Each assignment attaches a new anonymous listener to the incoming ad. Setting null only
     * clears the ad in the superclass.
     */
    override var nativeAd: NativeAd?
        get() = super.nativeAd
        set(nativeAd) {
        super.nativeAd = nativeAd
        nativeAd?.addNativeAdEventListener(
            object : NativeAdEventListener {
                override fun onImpressed(nativeAd: NativeAd) {
                    // Action to execute upon impression
                }

                override fun onClicked(nativeAd: NativeAd) {
                    // Action to execute upon click
                }

                // This is the only callback that acts. The others are left empty.
                override fun onParticipated(nativeAd: NativeAd) {
                    BuzzLog.d(
                        "NativeAd2View",
                        "onParticipated: ${nativeAd.title}"
                    )
                    // 애드랍 참여 완료 후 오버레이를 그릴 수 있는 상태일 경우 오버레이 노출 시킵니다.
                    refreshOverlay()
                }

                override fun onRewarded(
                    nativeAd: NativeAd,
                    result: BuzzRewardResult?
                ) {
                    // Action to execute upon rewarding
                }

                override fun onRewardRequested(nativeAd: NativeAd) {
                    // Action to execute upon reward request
                }
            }
        )
    }

    /**
     * Supplies the tryLoadingNextAd target used by refreshIfPossible. Null turns refreshing off.
     */
    internal fun setNativeAd2ViewEventListener(eventListener: NativeAd2ViewEventListener?) {
        this.eventListener = eventListener
    }

    /**
     * Only the first call creates the overlay, so later calls with a different layout are ignored.
     * With a custom layout the overlay goes there with the custom background. Otherwise it is
     * added to this view with the default background.
     */
    internal fun setAlmeLin(customOverlayViewLayout: ViewGroup?) {
        if (overlayView == null) {
            val almeLinView = AlmeLinView(context)

            customOverlayViewLayout?.let {
                almeLinView.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
                customOverlayViewLayout.addView(almeLinView)
            } ?: run {
                almeLinView.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
                addView(almeLinView)
            }

            overlayView = almeLinView
            checkOverlayRemoteConfig()
        }
    }

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Eligibility is read before launch, so the coroutine acts on the state at call time, not at
     * run time. A refresh is attempted only when the view was eligible and no overlay ended up
     * displayed.
     */
    private fun updateActualVisibility(isParticipated: Boolean = false) {
        val isNativeAdVisible = isOverlayEligible()
        lifecycleScope?.apply {
            launch {
                nativeAd?.let { nativeAd ->
                    BuzzLog.d(
                        "NativeAd2View",
                        "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트\n" +
                                "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" +
                                "\tisNativeAdVisible: $isNativeAdVisible almeLinView: $overlayView\n"
                    )

                    val isOverlayDisplayed = showOverlayIfPossible(
                        nativeAd,
                        isNativeAdVisible,
                        isParticipated
                    )
                    if (!isOverlayDisplayed) {
                        BuzzLog.d(
                            "NativeAd2View",
                            "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = $isNativeAdVisible\n" +
                                    "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
                        )
                        if (isNativeAdVisible) {
                            BuzzLog.d(
                                "NativeAd2View",
                                "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도\n" +
                                        "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
                            )
                            refreshIfPossible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Looked up again on every access. It is null while no lifecycle owner is reachable from this
     * view, in which case overlay updates are skipped.
     */
    internal val lifecycleScope: CoroutineScope?
        get() {
            return findViewTreeLifecycleOwner()?.lifecycleScope
        }

    // 오버레이 업데이트 후 오버레이 노출 여부에 따라 the result(isNativeAdVisible && SDK_orverlay_is_shown?) 값 리턴합니다.
    private suspend fun showOverlayIfPossible(
        nativeAd: NativeAd,
        isNativeAdVisible: Boolean,
        isParticipated: Boolean
    ): Boolean {

        // Null when setViewModel has not been called. The value is still passed to the overlay
        // view model.
        val impressedNativeAd = viewModel?.peekNextNativeAd()
        val shouldShowOverlay =
            // 하나의 네이티브 광고에 잦은 네이티브 가시성 변화 이벤트 중 애드랍 참여 완료가 아닌 경우 오버레이 업데이트 상태만 변경함
            if (!isParticipated) {
                overlayViewModel.updateOverlayState(
                    nativeAd,
                    impressedNativeAd,
                    buzzAdNavigator?.unitId,
                    isNativeAdVisible
                )
            } else {
                // 애드랍 참여 완료 상태로 오버레이를 체크할땐 네이티브 가시성 변화가 없어도 오버레이를 노출할 수 있어야 함.
                overlayViewModel.updateParticipatedOverlayState(
                    nativeAd,
                    impressedNativeAd,
                    buzzAdNavigator?.unitId,
                    isNativeAdVisible
                )
            }

        BuzzLog.d(
            "NativeAd2View",
            "[Overlay] showOverlayIfPossible: shouldShowOverlay = $shouldShowOverlay" +
                    " isNativeAdVisible: $isNativeAdVisible" +
                    " isParticipated = $isParticipated" +
                    "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
        )

        if (shouldShowOverlay) {
            overlayView?.let { overlayView ->
                val almeLinContent = AlmeLinViewModel.almeLinContent
                // Passes the current height, so a view that has not been laid out yet passes 0.
                overlayView.showOverlayIfPossible(
                    almeLinContent,
                    nativeAd,
                    buzzAdNavigator?.unitId,
                    overlayClickListener,
                    getHeight()
                )
            }
        } else {
            // 애드랍 참여완료가 아닌 오버레이 갱신 케이스인 경우 오버레이 숨김 호출.
            if (!isParticipated) {
                // In the participated case, a negative decision leaves the overlay as it is.
                overlayView?.setOverlayGone()
            }
        }

        // Visibility is read right after the show call. For example, if the view is attached and
        // focused but the overlay stays hidden, the result is false and the caller tries a
        // refresh.
        val isOverlayShowing: Boolean = overlayView?.visibility == VISIBLE
        val result = isNativeAdVisible && isOverlayShowing
        BuzzLog.d(
            "TRACK_DEBUG",
            "showOverlayIfPossible: result = $result, isNativeAdVisible = $isNativeAdVisible, visibility = $isOverlayShowing"
        )
        return result
    }

}

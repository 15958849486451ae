/*
 * Tracks which native ad the user clicked and decides whether a follow-up overlay should appear
 * over it. It reports show, click and close events to the AlmeLinService that matches the native
 * type, ad unit and feed unit. A click stores the ad in clickedNativeAd and prefetches overlay
 * content. Later, updateOverlayState or updateParticipatedOverlayState runs shouldShowOverlay and
 * then either showOverlay or closeOverlay. The fetched content lives in the companion, so all
 * instances read and overwrite the same almeLinContent.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * nativeType is passed to every getInstance lookup, so one instance only looks up services for a
 * single native type.
 */
class AlmeLinViewModel(
    private val nativeType: NativeType,
) {
    /**
     * Holds the last clicked ad; isClickedNativeAd compares against it by id, and closeOverlay
     * resets it to null.
     */
    var clickedNativeAd: NativeAd? = null
    /**
     * True from showOverlay until closeOverlay; while it is true, shouldShowOverlay returns false,
     * so an overlay is shown at most once until the state is cleared.
     */
    var isAlmeLinShown = false

    /**
     * The clicked ad is stored before the service lookup, so it counts as clicked even when
     * getInstance returns null; content is fetched only when both a service and a scope exist.
     */
    fun onNativeAdClicked(nativeAd: NativeAd, feedUnitId: String?, lifecycleScope: CoroutineScope?) {
        BuzzLog.d("AlmeLinViewModel", "[Overlay] onNativeAdClicked\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        clickedNativeAd = nativeAd
        val almeLinService =
            AlmeLinService.getInstance(
                nativeType = nativeType,
                nativeAdId = nativeAd.unitId,
                feedUnitId = feedUnitId,
            ) ?: return
        // With a null scope no fetch runs, and almeLinContent keeps whatever an earlier call
        // stored.
        lifecycleScope?.launch {
            almeLinContent = almeLinService.getAlmeLinContent()
        }
    }

    fun onOverlayClick(nativeAd: NativeAd, feedUnitId: String) {
        BuzzLog.d("AlmeLinViewModel", "[Overlay] onOverlayClick 오버레이 콘텐츠 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // Local state is cleared first, before the click and close are reported to the service.
        closeOverlay()
        // Reads the shared content once and passes that value to onOverlayClicked.
        val content = almeLinContent
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d("AlmeLinViewModel", "[Overlay] recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        val almeLinService =
            AlmeLinService.getInstance(
                nativeType = nativeType,
                nativeAdId = nativeAd.unitId,
                feedUnitId = feedUnitId,
            )
        // The click is reported before the close, and the close carries NATIVE_OVERLAY_CLICK,
        // unlike the NATIVE_OVERLAY_CLOSE used by recordCloseTime.
        almeLinService?.onOverlayClicked(content)
        almeLinService?.onOverlayClosed(
            closeTimestamp = System.currentTimeMillis(),
            overlayCloseClickEvent = PriorityContentClickEvent.NATIVE_OVERLAY_CLICK,
        )
    }

    /**
     * Reports a close without a click, stamped with the current wall-clock time; it does not
     * change this object's state, so callers pair it with closeOverlay.
     */
    fun recordCloseTime(nativeAd: NativeAd, feedUnitId: String?) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d("AlmeLinViewModel", "[Overlay] recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        val almeLinService =
            AlmeLinService.getInstance(
                nativeType = nativeType,
                nativeAdId = nativeAd.unitId,
                feedUnitId = feedUnitId,
            )
        almeLinService?.onOverlayClosed(
            closeTimestamp = System.currentTimeMillis(),
            overlayCloseClickEvent = PriorityContentClickEvent.NATIVE_OVERLAY_CLOSE,
        )
    }

    /**
     * Matching is by id, not by reference, so a new NativeAd object for the same ad still counts
     * as clicked.
     */
    fun isClickedNativeAd(nativeAd: NativeAd): Boolean {
        return clickedNativeAd != null && nativeAd.id == clickedNativeAd!!.id
    }

    fun shouldShowOverlay(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        overlayService: AlmeLinService,
    ): Boolean {
        val isAlmeLinNotShown = !isAlmeLinShown
        val isClickedNativeAd = isClickedNativeAd(nativeAd)
        // A null creative counts as non-video, because null != true.
        val isNotVideoType = nativeAd.ad.creative?.isVideoType() != true
        val isParticipating = nativeAd.isParticipated
        val canRefreshNativeAd = BuzzNativeAdView.canRefreshNativeAd2(nativeAd)
        // Compares the current time in milliseconds against the close time the service stored
        // through onOverlayClosed.
        val isClosedOverlayIntervalPassed = overlayService.isClosedOverlayIntervalPassed(System.currentTimeMillis())
        val canShowOverlayRevenueType = overlayService.canShowOverlayRevenueType(nextNativeAd)
        // If isParticipating is true, both parenthesised groups pass whatever canRefreshNativeAd
        // and canShowOverlayRevenueType say. If it is false, the ad must be refreshable and the
        // next ad must pass the revenue-type check.
        val shouldShowOverlay =
            !isAlmeLinShown && isClickedNativeAd && isNotVideoType &&
                (isParticipating || canRefreshNativeAd) &&
                isClosedOverlayIntervalPassed && (isParticipating || canShowOverlayRevenueType)
        BuzzLog.d(
            "AlmeLinViewModel",
            "[Overlay] shouldShowOverlay = ${shouldShowOverlay}\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                "\n\tisAlmeLinNotShown: $isAlmeLinNotShown\n\tisClickedNativeAd: $isClickedNativeAd" +
                "\n\tisNotVideoType: $isNotVideoType" +
                "\n\t(isParticipating || canRefreshNativeAd): ($isParticipating || $canRefreshNativeAd) = ${isParticipating || canRefreshNativeAd}" +
                "\n\tisClosedOverlayIntervalPassed: $isClosedOverlayIntervalPassed" +
                "\n\t(isParticipating || canShowOverlayRevenueType): ($isParticipating || $canShowOverlayRevenueType) = ${isParticipating || canShowOverlayRevenueType}\n",
        )
        return shouldShowOverlay
    }

    suspend fun showOverlay(
        nativeAd: NativeAd,
        feedUnitId: String?,
        overlayService: AlmeLinService,
    ) {
        // Set before the suspending calls below, so a shouldShowOverlay call made while the
        // refresh is suspended already returns false.
        isAlmeLinShown = true
        val almeLinService =
            AlmeLinService.getInstance(
                nativeType = nativeType,
                nativeAdId = nativeAd.unitId,
                feedUnitId = feedUnitId,
            )
        // Reports the content fetched earlier, then replaces it with fresh content for the next
        // show.
        almeLinService?.onOverlayShown(almeLinContent)

        updateAlmeLinOverlay(overlayService)
    }

    suspend fun updateAlmeLinOverlay(overlayService: AlmeLinService) {
        BuzzLog.d("AlmeLinViewModel", "[Overlay] updateAlmeLinOverlay")
        // Overwrites the companion's shared content, so every instance sees the new value.
        almeLinContent = overlayService.getAlmeLinContent()
    }

    fun closeOverlay() {
        // Only local state is reset here; nothing is reported to the service.
        clickedNativeAd = null
        isAlmeLinShown = false
    }

    /**
     * 클릭된 네이티브 광고의 오버레이 표시 상태를 갱신하고, 오버레이를 보여주면 true 를 반환한다.
     */
    suspend fun updateOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        // With no matching service it returns false without touching state; a disabled remote
        // config instead clears the click state.
        val almeLinService = AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        if (!almeLinService.almeLinRemoteConfigEnabled) {
            BuzzLog.d("AlmeLinViewModel", "[Overlay] updateOverlayState almeLinEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return false
        }

        // Not the clicked ad clears state. For the clicked ad, visibility decides: when visible,
        // shouldShowOverlay chooses between showing and clearing; when not visible, it closes and
        // records only if the overlay was shown.
        return if (isClickedNativeAd(nativeAd)) {
            if (isNativeAdVisible) {
                if (shouldShowOverlay(nativeAd, nextNativeAd, almeLinService)) {
                    BuzzLog.d("AlmeLinViewModel", "[Overlay] updateOverlayState shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
                    showOverlay(nativeAd, feedUnitId, almeLinService)
                    true
                } else {
                    BuzzLog.d("AlmeLinViewModel", "[Overlay] updateOverlayState shouldShowOverlay false overly 보이지 않아야 함: nativeAd.title: ${nativeAd.title}")
                    closeOverlay()
                    false
                }
            } else {
                if (isAlmeLinShown) {
                    BuzzLog.d("AlmeLinViewModel", "[Overlay] updateOverlayState isAlmeLinShown true 오버레이 닫기 처리: nativeAd.title: ${nativeAd.title}")
                    // An ad scrolled out of view while its overlay is shown counts as a close:
                    // state is cleared, then NATIVE_OVERLAY_CLOSE is recorded.
                    closeOverlay()
                    recordCloseTime(nativeAd, feedUnitId)
                } else {
                    BuzzLog.d("AlmeLinViewModel", "[Overlay] updateOverlayState isAlmeLinShown false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
                }
                false
            }
        } else {
            BuzzLog.d("AlmeLinViewModel", "[Overlay] updateOverlayState isClickedNativeAd false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
            // Any update for an ad other than the clicked one clears the stored click.
            closeOverlay()
            false
        }
    }

    suspend fun updateParticipatedOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        val almeLinService = AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        if (!almeLinService.almeLinRemoteConfigEnabled) {
            BuzzLog.d("AlmeLinViewModel", "[Overlay] updateParticipatedOverlayState almeLinEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return false
        }
        // Marks the ad as clicked without a user click, so the click check in shouldShowOverlay
        // passes. The result still depends on the shown flag and the other conditions.
        clickedNativeAd = nativeAd

        return if (isNativeAdVisible && shouldShowOverlay(nativeAd, nextNativeAd, almeLinService)) {
            BuzzLog.d("AlmeLinViewModel", "[Overlay] updateParticipatedOverlayState isNativeAdVisible and shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
            showOverlay(nativeAd, feedUnitId, almeLinService)
            true
        } else {
            // Unlike updateOverlayState, a false result leaves clickedNativeAd set and records
            // nothing.
            false
        }
    }

    companion object {
        /**
         * Shared by all instances and set by onNativeAdClicked and updateAlmeLinOverlay; it stays
         * null until the first fetch completes.
         */
        var almeLinContent: AlmeLinContent? = null

        /**
         * Can be called without an instance; returns false when no service matches the given keys.
         */
        fun almeLinRemoteConfigEnabled(
            nativeType: NativeType,
            nativeAdId: String?,
            feedUnitId: String?,
        ): Boolean {
            val almeLinService = AlmeLinService.getInstance(nativeType, nativeAdId, feedUnitId) ?: return false
            return almeLinService.almeLinRemoteConfigEnabled
        }
    }
}

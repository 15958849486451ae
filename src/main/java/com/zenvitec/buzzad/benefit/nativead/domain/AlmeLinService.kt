/*
 * Decides when a feed overlay may open for one native unit and records what happens to it. A
 * single instance is created through getInstance and injected from the "BuzzAdBenefit" provider.
 * As soon as it is built, it starts a remote config fetch and OverlayInitAction. Display checks
 * combine the stored last-close time with displayIntervalSec and filter ads by offRevenueTypes.
 * The overlay callbacks save click and close events to almeLinRepository and send tracking events,
 * and the close callback also launches ClearContentCacheAction.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import app.almelin.ClearContentCacheAction
import app.almelin.FetchRemoteConfigAction
import app.almelin.OverlayInitAction
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.infrastructure.AlmeLinRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import javax.inject.Inject

class AlmeLinService private constructor(
    private val nativeType: NativeType,
    private val nativeUnitId: String,
) {
    companion object {
        private var instance: AlmeLinService? = null

        var enabledFlag = true

        /**
         * Returns null for a null, empty or "0" ad id. Otherwise the first valid call creates the
         * instance, and every later valid call gets that same instance, whatever nativeType or id
         * it passes.
         */
        fun getInstance(
            nativeType: NativeType,
            nativeAdId: String?,
            feedUnitId: String?,
        ): AlmeLinService? {
            if (nativeAdId.isNullOrEmpty() || nativeAdId == "0") {
                BuzzLog.e(TAG, "UnitId is invalid. nativeUnitId: $nativeAdId")
                return null
            }
            if (instance == null) {
                instance = AlmeLinService(nativeType, nativeAdId)
            }
            return instance
        }

        private const val TAG = "AlmeLinService"
    }

    @Inject
    internal lateinit var dataStore: DataStore

    private var scope: CoroutineScope? = null

    // 콘텐츠 조회가 동시에 여러 번 실행되지 않도록 잠근다.
    internal val getContentMutex = Mutex()

    /** The content fetched (or being fetched) since the overlay was last closed. */
    internal var cachedContent: CompletableDeferred<AlmeLinContent?>? = null

    internal var canRequestToServer = true

    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    internal var overlayEnabled = RemoteConfigs.NATIVE_OVERLAY_ENABLED_DEFAULT
    internal var displayIntervalSec = RemoteConfigs.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT

    /**
     * While this list is empty, canShowOverlayRevenueType allows every ad.
     */
    internal var offRevenueTypes: List<String> = emptyList()

    init {
        // Injection must run before the property initializers below, because
        // almeLinRepository reads the injected dataStore.
        val provider = Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        provider.getNativeComponent(nativeUnitId).inject(this)
    }

    internal val remoteConfigRepository: RemoteConfigRepository = NativeRemoteConfig()
    internal val almeLinRepository: AlmeLinRepository = AlmeLinRepositoryImpl(dataStore)

    /**
     * Runs after both repositories above are assigned, so the launched actions get an instance
     * whose properties are already set.
     */
    init {
        refreshRemoteConfig()
        CoroutineScope(Dispatchers.Main).launch {
            OverlayInitAction(this@AlmeLinService).invoke()
        }
    }

    /**
     * Sends a FEED_ENTRY event carrying the content type and native type. With null content, the
     * content type entry holds null, and the unchecked cast lets that null through.
     */
    private fun trackOverlayEvent(
        type: NativeEventTracker.EventType,
        nativeType: NativeType,
        content: AlmeLinContent?,
    ) {
        val params = LinkedHashMap<String, String?>()
        params[NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString()] = content?.contentType
        params[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] = nativeType.toString()
        NativeEventTracker.trackEvent(
            nativeUnitId,
            type,
            NativeEventTracker.EventName.FEED_ENTRY,
            @Suppress("UNCHECKED_CAST") (params as Map<String, Any>),
        )
    }

    /**
     * Each call launches a new IO coroutine and returns at once without waiting, so a value read
     * right after may still be the one from before this fetch.
     */
    private fun refreshRemoteConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            FetchRemoteConfigAction(this@AlmeLinService).invoke()
        }
    }

    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        // `revenueType` 이 null 이면 네이티브 오버레이가 오프닝되게 한다.
        BuzzLog.d(
            TAG,
            "[Overlay] canShowOverlayRevenueType\n" +
                "\tnextAd title: ${nextAd?.title}\n" +
                "\tnextAd revenueType: ${nextAd?.revenueType}\n" +
                "\talmeLinOffRevenueTypes: $offRevenueTypes\n",
        )

        // A missing ad or a null revenue type allows the overlay; otherwise the ad is blocked only
        // when its type is listed, e.g. offRevenueTypes ["CPA"] blocks an ad whose revenueType is
        // "CPA".
        val revenueType = nextAd?.revenueType ?: return true

        return !offRevenueTypes.contains(revenueType)
    }

    suspend fun getAlmeLinContent(
        getCacheOnly: Boolean = false,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): AlmeLinContent? {
        // Moves the lookup onto ioDispatcher, which is Dispatchers.IO unless the caller passes
        // another, and delegates to the getAlmeLinContent variant that takes cacheOnly.
        return withContext(ioDispatcher) {
            this@AlmeLinService.getAlmeLinContent(
                cacheOnly = getCacheOnly,
            )
        }
    }

    /**
     * getter 이지만 원격 설정 갱신도 함께 요청한다.
     */
    val almeLinRemoteConfigEnabled: Boolean get() {
        refreshRemoteConfig()
        return overlayEnabled
    }

    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val lastClosedTimestamp = almeLinRepository.loadLastClosedTimestamp()
        // A stored 0 means no close has been recorded, so the overlay may open.
        if (lastClosedTimestamp == 0L) {
            return true
        }

        if (lastClosedTimestamp > currentTimestamp) {
            // 저장된 시각이 현재보다 나중이면 현재 시각으로 보정해 저장한다.
            almeLinRepository.saveLastClosedTimestamp(currentTimestamp)
            return true
        }

        // The refresh is not awaited, so this check uses whatever interval is currently held.
        refreshRemoteConfig()
        // Multiplying by a Long literal keeps the product Long, and timestamps must be in
        // milliseconds. Example: with an interval of 60 s, a close at 1_000_000 and now 1_030_000,
        // remaining is 60_000 − 30_000 = 30_000 > 0, so the result is false; at 1_060_000
        // remaining is 0 and the result is true.
        val intervalMs = displayIntervalSec * 1000L
        val remainingTimeMs = intervalMs - (currentTimestamp - lastClosedTimestamp)

        if (remainingTimeMs > 0) {
            // 인터벌 미경과. 오프닝하지 않음을 반환한다.
            BuzzLog.d(
                TAG,
                "[Overlay] Closed interval NOT passed" +
                    "\n>>> 다시 보이기 까지 남은 시간: ${remainingTimeMs / 1000} / ${intervalMs / 1000} 초 <<<",
            )
            return false
        }

        return true
    }

    /*
     * 리포지토리에 클릭 이벤트를 저장한다.
     */
    fun onOverlayClicked(almeLinContent: AlmeLinContent?) {
        almeLinRepository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        trackOverlayEvent(
            type = NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            nativeType = nativeType,
            content = almeLinContent,
        )
    }

    /**
     * The saved close time is what isClosedOverlayIntervalPassed later measures from. The cache
     * clear runs in GlobalScope and is not awaited.
     */
    fun onOverlayClosed(
        closeTimestamp: Long,
        overlayCloseClickEvent: PriorityContentClickEvent,
    ) {
        almeLinRepository.saveLastClosedTimestamp(closeTimestamp)
        almeLinRepository.saveLastClickEvent(overlayCloseClickEvent)
        GlobalScope.launch {
            ClearContentCacheAction(this@AlmeLinService).invoke()
        }
    }

    /**
     * Only tracks the show event; nothing is saved to the repository.
     */
    fun onOverlayShown(almeLinContent: AlmeLinContent?) {
        trackOverlayEvent(
            type = NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            nativeType = nativeType,
            content = almeLinContent,
        )
    }
}

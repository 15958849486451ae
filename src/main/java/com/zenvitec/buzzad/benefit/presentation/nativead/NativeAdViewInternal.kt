/*
 * A FrameLayout that shows one native ad, builds presenters for it and passes click, reward and
 * conversion results to the ad's listeners. Assigning nativeAd injects dependencies for the ad's
 * unit, rebuilds the ad presenter, resets impression tracking and rebinds the media view.
 * setMediaView and bindMediaView connect a BuzzMediaViewInternal to a MediaPresenter, which gets
 * this view's reward and conversion listeners. Clicks go through onClickEvent to the media
 * presenter. While attached, the view listens for AdDataChangedEvent on RxBus, so a reward success
 * in one view makes each attached view showing the same ad id call onParticipated.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import adevents.AdDataChangedEvent

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.MediaContract
import com.zenvitec.buzzad.benefit.presentation.media.MediaPresenter
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus

@Suppress(names = ["TooManyFunctions"])
open class NativeAdViewInternal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    NativeAdContract.View {
    /**
     * Chooses the feed entry point type in navigateToFeed; subclasses override it to switch from
     * STANDARD to NATIVE2.
     */
    open val nativeType: NativeType = NativeType.STANDARD
    /**
     * Scale factors start at 1 and change only through setScaleValue, which passes them to the
     * impression tracker and the media view.
     */
    private var scaleX = 1f
    private var scaleY = 1f

    /**
     * Null whenever nativeAd is null; the nativeAd setter replaces it with a new instance for each
     * new ad.
     */
    private var presenter: NativeAdContract.Presenter? = null
    /**
     * Optional override; getLauncher falls back to the SDK-wide launcher when this is null.
     */
    private var launcher: LauncherInternal? = null

    @JvmField
    var mediaView: BuzzMediaViewInternal? = null

    /**
     * Setting the same instance again does nothing; a new media view gets the current scale first
     * and is then bound to the current ad, which may be null.
     */
    fun setMediaView(buzzMediaView: BuzzMediaViewInternal) {
        if (mediaView != buzzMediaView) {
            mediaView = buzzMediaView.apply {
                setScaleValue(scaleX, scaleY)
            }
            bindMediaView(buzzMediaView, nativeAd)
        }
    }

    /**
     * Built during construction with the scale still at 1, so setScaleValue has to replace it for
     * a different scale.
     */
    private var impressionTracker = buildImpressionTracker()
    private var mediaPresenter: MediaContract.Presenter? = null
    /**
     * One guard is shared by every clickable view, so rapid clicks across different views are
     * filtered together.
     */
    private var clickGuard = MultipleClickGuard()
    private var biSessionProvider: BiSessionProvider? = null

    /**
     * An impression needs at least half of the view's area, adjusted by the scale; the listener
     * reads presenter only when it fires, so it reaches whichever presenter is current at that
     * time.
     */
    fun buildImpressionTracker() = ImpressionTracker(
        view = this,
        areaThresholdPercentage = 0.5f,
        scaleX = scaleX,
        scaleY = scaleY,
        listener = ImpressionTracker.OnImpressedListener {
            presenter?.onImpressed()
        }
    )

    fun setBiSessionProvider(biSessionProvider: BiSessionProvider?) {
        this.biSessionProvider = biSessionProvider
    }

    /**
     * Reset to false each time a different ad is assigned.
     */
    open var isFeedPromotionView: Boolean = false

    /**
     * Passed both to the media view and to the media presenter; each callback reads nativeAd when
     * it runs and does nothing if no ad is set.
     */
    private val rewardListener = object : RewardEventListener {
        override fun onRequested() {
            nativeAd?.let { nativeAd ->
                nativeAd.nativeAdEventListeners.forEach { listener ->
                    listener.onRewardRequested(nativeAd)
                }
            }
        }

        override fun onClicked() {
            nativeAd?.let { nativeAd ->
                nativeAd.isClicked = true
                nativeAd.nativeAdEventListeners.forEach { listener ->
                    listener.onClicked(nativeAd)
                }
            }
        }

        override fun onSuccess() {
            nativeAd?.let { nativeAd ->
                nativeAd.nativeAdEventListeners.forEach { listener ->
                    listener.onRewarded(nativeAd, BuzzRewardResult.SUCCESS)
                }
            }
            // Runs after the listeners and even when no ad is set; the published event also
            // reaches this view's own subscription, which calls onParticipated on the presenter.
            notifyAdDataChanged()
        }

        override fun onFailure(buzzRewardResult: BuzzRewardResult) {
            nativeAd?.let { nativeAd ->
                nativeAd.nativeAdEventListeners.forEach { listener ->
                    listener.onRewarded(nativeAd, buzzRewardResult)
                }
                // Exactly one tracking event is sent for each failure, after all listeners have
                // been told.
                sendRewardResultFailureEvent(buzzRewardResult)

                // Only ALREADY_PARTICIPATED changes ad state, and only for an ad not yet marked as
                // participated; other failures just notify and track.
                if (BuzzRewardResult.ALREADY_PARTICIPATED == buzzRewardResult && !nativeAd.isParticipated) {
                    nativeAd.markAsRewarded()
                }
            }
        }
    }

    /**
     * Maps the result to a tracking event name; any result not listed, SUCCESS included, is
     * tracked as UNKNOWN. With no ad set, the event carries an empty unit id.
     */
    fun sendRewardResultFailureEvent(buzzRewardResult: BuzzRewardResult) {
        val eventName = when (buzzRewardResult) {
            BuzzRewardResult.ALREADY_PARTICIPATED -> NativeEventTracker.EventName.ALREADY_PARTICIPATED
            BuzzRewardResult.MISSING_REWARD -> NativeEventTracker.EventName.MISSING_REWARD
            BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE -> NativeEventTracker.EventName.TOO_SHORT_TO_PARTICIPATE
            BuzzRewardResult.CONNECTION_TIMEOUT -> NativeEventTracker.EventName.CONNECTION_TIMEOUT
            BuzzRewardResult.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE -> NativeEventTracker.EventName.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
            BuzzRewardResult.BROWSER_NOT_LAUNCHED -> NativeEventTracker.EventName.BROWSER_NOT_LAUNCHED
            BuzzRewardResult.NETWORK_ERROR -> NativeEventTracker.EventName.NETWORK_ERROR
            BuzzRewardResult.SERVER_ERROR -> NativeEventTracker.EventName.SERVER_ERROR
            BuzzRewardResult.CLIENT_ERROR -> NativeEventTracker.EventName.CLIENT_ERROR
            else -> NativeEventTracker.EventName.UNKNOWN
        }
        NativeEventTracker.trackEvent(
            unitId = nativeAd?.unitId.orEmpty(),
            eventType = NativeEventTracker.EventType.REWARD_RESULT_FAILURE,
            eventName = eventName,
            attributes = null,
        )
    }

    /**
     * Only a Success conversion marks the ad as participated; every other event goes to the
     * onConversionFailed hook.
     */
    private val conversionListener = object : ConversionTracker.OnConversionEventListener {
        override fun onConversionEvent(event: ConversionTracker.ConversionEvent) {
            when (event) {
                ConversionTracker.ConversionEvent.Success -> presenter?.onParticipated()
                else -> onConversionFailed()
            }
        }
    }

    private val adEventListener = object : NativeAdInternalEventListener {
        override fun onAdDataChanged(adId: Int) {
            // Events for other ads are ignored; with no ad set the id is null and never matches.
            if (nativeAd?.ad?.id == adId) {
                presenter?.apply { onParticipated() }
            }
        }
    }


    /**
     * Hooks for subclasses: returning false from onClickEvent stops both click paths from reaching
     * the media presenter.
     */
    open fun onClickEvent() = true
    open fun onConversionFailed() {}

    open var nativeAd: NativeAd? = null
        set(nativeAd) {
        // Assigning the same ad returns early, so impression tracking and presenters are kept.
        if (nativeAd == field) {
            return
        }

        field = nativeAd
        isFeedPromotionView = false
        // Injection runs before any presenter is built and throws IllegalStateException if the SDK
        // provider is not registered.
        nativeAd?.let { nativeAd ->
            injectDependencies(nativeAd.unitId)
        }

        if (this.nativeAd != null) {
            presenter = buildPresenter()
        } else {
            presenter = null
            mediaPresenter = null
        }

        // Cleared so the new ad can record its own impression.
        impressionTracker.reset()

        // Rebinds with the new ad; for a null ad, bindMediaView leaves the media presenter null
        // and hands null to the media view.
        bindMediaView(mediaView, nativeAd)
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        // The impressionTracker is rebuilt so it measures with the new scale; the old one, which
        // listens on the view from its construction, is taken off first.
        viewTreeObserver.removeOnPreDrawListener(impressionTracker)
        impressionTracker = buildImpressionTracker()
        mediaView?.setScaleValue(scaleX, scaleY)
    }

    /**
     * Sets the Click-able views.
     */
    var clickableViews: Collection<View>? = null
        set(clickableViews) {
        // Each view's click runs through the shared guard, then onClickEvent, then the media
        // presenter; clicks are dropped while no media presenter is bound.
        clickableViews?.forEach { view ->
            view.setOnClickListener {
                clickGuard.tryClick {
                    if (onClickEvent()) {
                        mediaPresenter?.onClicked(true)
                    }
                }
            }
        }
        field = clickableViews
    }

    /**
     * Only detaches the listeners; the collection stays assigned.
     */
    fun clearClickableViews() {
        this.clickableViews?.forEach { view ->
            view.setOnClickListener(null)
        }
    }

    /**
     * The provider is looked up under the "BuzzAdBenefit" key; an absent entry throws
     * IllegalStateException, and the component for the given unit injects into this view.
     */
    fun injectDependencies(unitId: String) {
        val initUnitComponentProvider =
            Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")

        initUnitComponentProvider.getNativeComponent(unitId).inject(this)
    }

    /**
     * The interactor captures biSessionProvider and the launcher when it is built, so later
     * setBiSessionProvider or setLauncher calls only take effect on the next ad assignment.
     */
    fun buildPresenter(): NativeAdContract.Presenter {
        return NativeAdPresenter(
            nativeAd = nativeAd,
            campaignInteractor = CampaignInteractor(
                context = context,
                biSessionProvider = biSessionProvider,
                dispatcher = BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
                launcher = this.getLauncher()
            )
        )
    }

    /**
     * Same forwarding as a clickable-view click, but without the click guard.
     */
    fun onSdkAdClicked() {
        if (onClickEvent()) {
            mediaPresenter?.onClicked(true)
        }
    }

    /**
     * Kept only to log an error; it changes no state.
     */
    fun enableNativeToFeedOverlay(buzzAdNavigator: BuzzAdNavigator) =
        BuzzLog.e(TAG, "enableNativeToFeedOverlay is deprecated. Please use Dashboard instead.")

    fun setFeedLink(buzzAdNavigator: BuzzAdNavigator) {
        this.buzzAdNavigator = buzzAdNavigator
    }

    fun navigateToFeed(deeplink: Uri?, overlayContentType: String?) {
        val unitId = nativeAd?.unitId
        val buzzAdNavigator = this.buzzAdNavigator
        // Any missing input ends the call after a debug log, without opening anything.
        if (deeplink == null || unitId == null || buzzAdNavigator == null) {
            BuzzLog.d(TAG, "Cannot navigate to Feed" + "\n\tdeeplink: $deeplink" + "\n\tnativeUnitId: $unitId" + "\n\tbuzzAdNavigator: $buzzAdNavigator")
            return
        }
        // The when serves as an expression, so it must cover each NativeType; only NATIVE2 passes
        // overlayContentType on.
        when (nativeType) {
            NativeType.STANDARD -> EntryPoint(
                type = EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
                unitId = unitId,
                deeplink = deeplink
            )

            NativeType.NATIVE2 -> EntryPoint(
                type = EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
                unitId = unitId,
                overlayContentType = overlayContentType,
                deeplink = deeplink
            )
        }.also { entryPoint ->
            buzzAdNavigator.entryPoint = entryPoint
            buzzAdNavigator.open(
                context,
                BuzzBenefitHubConfig.Builder().build(),
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The subscription is stored under this view's listener so onDetachedFromWindow can find
        // and dispose it; stream errors are ignored.
        NativeAdEventManager.subscriptions[adEventListener] = RxBus.register(AdDataChangedEvent::class.java)
            .subscribe({ event ->
                adEventListener.onAdDataChanged(event.adId)
            }, { })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Disposed before removal so the RxBus subscription stops delivering once the view is
        // detached.
        with(NativeAdEventManager.subscriptions) {
            if (containsKey(adEventListener)) {
                get(adEventListener)?.dispose()
                remove(adEventListener)
            }
        }
    }

    /**
     * Logs the same deprecation error as the overload above and does nothing else.
     */
    fun enableNativeToFeedOverlay() =
        BuzzLog.e(TAG, "enableNativeToFeedOverlay is deprecated. Please use Dashboard instead.")

    /**
     * Builds a new media presenter only when ad, media view and interactor are all present; the
     * interactor is null exactly when nativeAd is null.
     */
    internal fun bindMediaView(buzzMediaViewInternal: BuzzMediaViewInternal?, nativeAd: NativeAd?) {
        val campaignInteractor = getCampaignInteractor()
        val authManager = getAuthManager()
        mediaPresenter = if (nativeAd != null && buzzMediaViewInternal != null && campaignInteractor != null) {
            buildMediaPresenter(buzzMediaViewInternal, nativeAd, campaignInteractor, authManager)
        } else {
            null
        }
        // The media view gets its presenter, interactor, listener and ad before onBind, so binding
        // sees the updated view state.
        buzzMediaViewInternal?.setPresenter(mediaPresenter)
        buzzMediaViewInternal?.updateCampaignInteractor(campaignInteractor)
        buzzMediaViewInternal?.updateRewardEventListener(rewardListener)
        buzzMediaViewInternal?.updateNativeAd(nativeAd)

        mediaPresenter?.onBind()

    }

    fun buildMediaPresenter(
        buzzMediaViewInternal: BuzzMediaViewInternal,
        nativeAd: NativeAd,
        campaignInteractor: CampaignInteractor,
        authManager: AuthManager,
    ): MediaContract.Presenter {
        // Wires this view's reward and conversion listeners into the presenter, so its outcomes
        // come back through rewardListener and conversionListener.
        return MediaPresenter(
            mediaContractView = buzzMediaViewInternal,
            nativeAd = nativeAd,
            campaignInteractor = campaignInteractor,
            authManager = authManager,
            packageName = context.packageName,
            rewardEventListener = rewardListener,
            conversionEventListener = conversionListener,
            biSessionProvider = biSessionProvider
        )
    }

    /**
     * Returns a new interactor on each call, or null when no ad is set.
     */
    fun getCampaignInteractor(): CampaignInteractor? {
        if (nativeAd == null) {
            return null
        }
        return CampaignInteractor(
            context = context,
            biSessionProvider = biSessionProvider,
            dispatcher = BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
            launcher = this.getLauncher()
        )
    }

    fun getAuthManager(): AuthManager {
        return BuzzAdBenefitBase.getInstance().core.authManager
    }

    var buzzAdNavigator: BuzzAdNavigator? = null

    /**
     * Does nothing without an ad; otherwise publishes the ad id to every view subscribed in
     * onAttachedToWindow.
     */
    fun notifyAdDataChanged() {
        val nativeAd = nativeAd ?: return
        RxBus.publish(AdDataChangedEvent().apply {
            this.adId = nativeAd.ad.id
        })
    }

    fun setLauncher(launcher: LauncherInternal?) {
        this.launcher = launcher
    }

    /**
     * The view's own launcher wins over the SDK-wide one.
     */
    fun getLauncher() = launcher ?: BuzzAdBenefitBase.getInstance().launcher

    companion object {
        /**
         * Tag for this class's log messages.
         */
        const val TAG = "NativeAdView"
    }
}

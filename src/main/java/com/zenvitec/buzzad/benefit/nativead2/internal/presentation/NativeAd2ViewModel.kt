/*
 * Drives one native ad slot through request, display and refresh, and passes ad events on to
 * outside listeners. bind records the pool, reports a refresh request and subscribes to the pool's
 * ad for the key. Each delivered ad goes through bindNativeAdRecursive, which unbinds the previous
 * ad, wraps the new one and installs a NextAdLoadingListener, so later refreshes loop back into
 * the same method. State moves through REQUESTED, NEXT, COMPLETE or ERROR, and every listener
 * callback is posted to the main looper. After dispose, the disposed CompositeDisposable disposes
 * any subscription added to it at once.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper

import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.lib.BuzzLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job

@SuppressWarnings(
    "LongMethod",
    "TooGenericExceptionThrown",
    "PrintStackTrace",
    "EmptyCatchBlock",
    "TooGenericExceptionCaught"
)
class NativeAd2ViewModel {
    /**
     * NextAdLoadingListener stops loading further ads once this state is COMPLETE.
     */
    internal enum class State {
        INIT, REQUESTED, NEXT, COMPLETE, ERROR
    }

    internal var state = State.INIT
    private var buzzNativeAd: BuzzNativeAd? = null
    private var pool: NativeAd2PoolInternal? = null
    /**
     * Shared with NextAdLoadingListener so that dispose also ends subscriptions for refreshes that
     * are still running.
     */
    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val buzzNativeAdEventsListeners = ArrayList<BuzzNativeAdEventsListener>()

    private val buzzNativeRefreshEventsListeners =
        ArrayList<BuzzNativeRefreshEventsListener>()

    /**
     * Turns NativeAd events into BuzzNativeAdEventsListener callbacks and posts each one to the
     * main thread. A click also sends a click tracking event before the listeners run.
     */
    private val nativeAdEventListenerAdapter: NativeAdEventListener = object : NativeAdEventListener {
        override fun onClicked(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                sendNativeAd2ClickBiEvent()
                buzzNativeAdEventsListeners.forEach { it.onAdLeftApplication() }
            }
        }

        override fun onImpressed(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                buzzNativeAdEventsListeners.forEach { it.onAdViewed() }
            }
        }

        override fun onParticipated(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                buzzNativeAdEventsListeners.forEach { it.onRewardQuestSucceeded() }
            }
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                buzzNativeAdEventsListeners.forEach { it.onRewardRequested() }
            }
        }

        override fun onRewarded(
            nativeAd: NativeAd,
            nativeAdBuzzRewardResult: BuzzRewardResult?,
        ) {
            Handler(Looper.getMainLooper()).post {
                buzzNativeAdEventsListeners.forEach {
                    it.onRewardGranted(
                        nativeAdBuzzRewardResult,
                    )
                }
            }
        }
    }

    private val pendingSubscriptions = mutableSetOf<Job>()

    /**
     * Reached from bind and from each refresh with the same view components. The old ad's view
     * binding and adapter must be removed before the new ad is wired in.
     */
    internal fun bindNativeAdRecursive(
        pool: NativeAd2PoolInternal,
        adKey: Int,
        nativeAd: NativeAd,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        unbindView(nativeAd2ViewComponents)
        // Removes the adapter from the previous ad so its events no longer reach outside
        // listeners.
        buzzNativeAd?.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
        buzzNativeAd = null

        val newBuzzNativeAd = BuzzNativeAd(nativeAd)
        buzzNativeAd = newBuzzNativeAd
        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)
        nativeAd2ViewComponents.bindNativeAd(nativeAd, this)
        // Loads the following ad into the same views once the view asks for it
        nativeAd2ViewComponents.buzzNativeAdView.setNativeAd2ViewEventListener(
            NextAdLoadingListener(this, pool, adKey, nativeAd2ViewComponents))

        BuzzLog.d("NativeAd2ViewModel", "[Native 2.0] NativeAd2StateChangedListener onNext")
        // State is set before the post, so it already reads NEXT before the listeners receive
        // onNext.
        state = State.NEXT
        Handler(Looper.getMainLooper()).post {
            buzzNativeRefreshEventsListeners.forEach { it.onNext(newBuzzNativeAd) }
        }
    }

    /**
     * A null error means the pool finished normally; NextAdLoadingListener passes null when auto
     * refresh is off.
     */
    internal fun onComplete(error: BuzzAdError?) {
        BuzzLog.d("NativeAd2ViewModel", "[Native 2.0] NativeAd2StateChangedListener onComplete")
        state = State.COMPLETE
        Handler(Looper.getMainLooper()).post {
            buzzNativeRefreshEventsListeners.forEach { it.onComplete(error) }
        }
    }

    internal fun onFailure(error: BuzzAdError) {
        BuzzLog.e(
            "NativeAd2ViewModel",
            "[Native 2.0] NativeAd2StateChangedListener onError(${error.type.name})",
        )
        state = State.ERROR
        Handler(Looper.getMainLooper()).post {
            buzzNativeRefreshEventsListeners.forEach { it.onError(error) }
        }
    }

    /**
     * Does nothing until bind has set the pool.
     */
    private fun sendNativeAd2ClickBiEvent() {
        val pool = this.pool ?: return
        // A last request of more than one ad counts as a carousel: for example, 3 gives CAROUSEL
        // and 1 gives SINGLE.
        val eventName = if (pool.getLastRequestAdCount() > 1) {
            NativeEventTracker.EventName.CAROUSEL
        } else {
            NativeEventTracker.EventName.SINGLE
        }
        val attributes = mutableMapOf<String, Any>(
            NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to NativeType.NATIVE2,
        )
        // Falls back to an empty unit id when no ad has been bound yet.
        NativeEventTracker.trackEvent(
            buzzNativeAd?.nativeAd?.unitId ?: "",
            NativeEventTracker.EventType.CLICK,
            eventName,
            attributes,
        )
    }

    /**
     * Public so that NextAdLoadingListener can report a refresh before it asks the pool for a new
     * ad.
     */
    fun onRequested() {
        BuzzLog.d("NativeAd2ViewModel", "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED
        Handler(Looper.getMainLooper()).post {
            buzzNativeRefreshEventsListeners.forEach { it.onRefreshRequested() }
        }
    }

    fun addNativeAd2EventListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener) {
        buzzNativeAdEventsListeners.add(buzzNativeAdEventsListener)
    }

    fun addNativeAd2StateChangedListener(
        buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener,
    ) {
        buzzNativeRefreshEventsListeners.add(buzzNativeRefreshEventsListener)
    }

    /**
     * Starts the first load for the slot. Later ads arrive through NextAdLoadingListener, not
     * through this method again.
     */
    fun bind(
        pool: NativeAd2PoolInternal,
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        this.pool = pool
        onRequested()

        // Results are observed on the main thread because binding touches views. Errors are
        // converted to BuzzAdError and move the state to ERROR.
        val singleDisposable =
            pool.getNativeAd(adKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nativeAd ->
                        bindNativeAdRecursive(pool, adKey, nativeAd, nativeAd2ViewComponents)
                    },
                    { throwable -> onFailure(BuzzAdError.from(throwable)) },
                )
        compositeDisposable.add(singleDisposable)
    }

    /**
     * Disposes the current ad, ends all subscriptions and drops the outside listeners. The adapter
     * and the view components are not unbound here.
     */
    fun dispose() {
        buzzNativeAd?.nativeAd?.dispose()
        compositeDisposable.dispose()
        buzzNativeAdEventsListeners.clear()
        buzzNativeRefreshEventsListeners.clear()
        pendingSubscriptions.forEach {
            it.cancel(null)
        }
    }

    /**
     * Returns null until bind has set the pool.
     */
    fun peekNextNativeAd(): NativeAd? {
        return pool?.peekNextNativeAd()
    }

    fun removeNativeAd2EventListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener) {
        buzzNativeAdEventsListeners.remove(buzzNativeAdEventsListener)
    }

    fun removeNativeAd2StateChangedListener(
        buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener,
    ) {
        buzzNativeRefreshEventsListeners.remove(buzzNativeRefreshEventsListener)
    }

    /**
     * Acts only when an ad is bound, and hands listener removal and view clearing to the
     * components.
     */
    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        buzzNativeAd?.nativeAd?.let { nativeAd2ViewComponents.unbindNativeAd(it) }
    }

    companion object
}

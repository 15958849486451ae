/*
 * Loads video ad details and ready-to-play ad views through injected use cases, and turns the
 * results into listener callbacks. Public config and profile enums are mapped one to one onto the
 * internal domain enums before each request. loadAd returns only ad text and icon data. loadView
 * builds the player view and hands back a BuzzCoviVideoController bound to the same videoAdKey.
 * Both methods depend on the injection done in the constructor.
 */
package com.zenvitec.lib.covi

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.view.View
import com.zenvitec.lib.covi.internal.di.DaggerBuzzCoviComponent
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kr.co.covi.coviad.view.CoviAdPlayerView

/**
 * Facade over the video ad use cases; every subscription it starts is held in one
 * CompositeDisposable until clear is called.
 */
class BuzzCovi() {
    private val disposables = CompositeDisposable()

    /**
     * These lateinit fields are filled by the injection in init, which runs before any method can
     * be called.
     */
    @Inject
    internal lateinit var loadVideoAdUseCase: LoadVideoAdUseCase
    @Inject
    internal lateinit var loadVideoViewUseCase: LoadVideoViewUseCase<Context, CoviAdPlayerView>
    @Inject
    internal lateinit var updatePersistentVideoStatusUseCase: UpdatePersistentVideoStatusUseCase
    @Inject
    internal lateinit var applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase

    init {
        // Creates a new component on every construction and fills all four @Inject fields.
        DaggerBuzzCoviComponent.create().inject(this)
    }

    fun loadAd(
        videoAdKey: String,
        config: BuzzCoviConfig,
        profile: BuzzCoviProfile,
        listener: BuzzCoviAdLoadListener
    ) {
        // The request carries profile.adId as userId, with config.pcode and config.category passed
        // through unchanged.
        loadVideoAdUseCase.execute(
                  LoadVideoAdParams(
                        videoAdKey = videoAdKey,
                        userId = profile.adId,
                        age = profile.age,
                        gender = when(profile.gender) {
                            // The when is used as an expression, so adding a Gender value fails to
                            // compile until it is mapped here.
                            BuzzCoviProfile.Gender.FEMALE -> LoadVideoAdParams.Gender.FEMALE
                            BuzzCoviProfile.Gender.MALE -> LoadVideoAdParams.Gender.MALE
                        },
                        autoPlay = when (config.autoPlay) {
                            // The AutoPlay mapping is repeated in loadView, so a new mode must be
                            // added in both places.
                            BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
                            BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
                            BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
                        },
                      pcode = config.pcode,
                      keywordCategory = config.category
                  )
              )
            .timeout(3, TimeUnit.SECONDS)
            .subscribe({
                // The returned ad echoes the caller's own config.autoPlay rather than any value
                // from the loaded result.
                listener.onLoaded(
                    BuzzCoviVideoAd(
                        title = it.title,
                        description = it.description,
                        cta = it.cta,
                        iconUrl = it.iconUrl,
                        autoPlay = config.autoPlay
                    )
                )
            }, {
                // A load with no result within 3 seconds raises TimeoutException and is reported
                // as TIMEOUT. Any throwable not matched by the when becomes UNKNOWN. The reported
                // cause is the throwable's cause, not the throwable itself.
                listener.onError(
                    BuzzCoviVideoAdError(
                        type = when (it) {
                            is VideoAdNoFillException -> BuzzCoviVideoAdError.ErrorType.NOFILL
                            is VideoAdInvalidParameterException -> BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER
                            is TimeoutException -> BuzzCoviVideoAdError.ErrorType.TIMEOUT
                            else -> BuzzCoviVideoAdError.ErrorType.UNKNOWN
                        },
                        message = it.message,
                        cause = it.cause,
                    )
                )
            }).also { disposables.add(it) }
    }

    fun loadView(
        context: Context,
        videoAdKey: String,
        autoPlay: BuzzCoviConfig.AutoPlay,
        loadListener: BuzzCoviViewLoadListener,
        videoAdEventListener: BuzzCoviVideoAdEventListener,
        wifiStateChecker: BuzzCoviWifiStateChecker,
    ) {
        // Unlike loadAd, this request has no timeout. The caller's event listener and Wi-Fi
        // checker are wrapped before they reach the use case.
        loadVideoViewUseCase.execute(
            LoadVideoViewParams(
                videoAdKey = videoAdKey,
                autoPlay = when (autoPlay) {
                    BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
                    BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
                    BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
                },
                context = context,
                eventListener = MapVideoAd(this, videoAdKey, videoAdEventListener),
                wifiStateChecker = LoadWifiState(context, wifiStateChecker),
            )
        ).subscribe({
            // The result is a pair: first is the view shown to the caller, and second is wrapped
            // into a controller keyed by the same videoAdKey.
            loadListener.onLoaded(
                videoView = it.first,
                videoController = BuzzCoviVideoController(videoAdKey, it.second, applyPersistentVideoStatusUseCase)
            )

        }, {
            // Every failure is reported as UNKNOWN, with the throwable itself kept as the cause.
            loadListener.onError(
                BuzzCoviVideoViewError(
                    type = BuzzCoviVideoViewError.ErrorType.UNKNOWN,
                    message = it.message,
                    cause = it,
                )
            )
        }).also { disposables.add(it) }
    }

    /**
     * Cancels pending loads and drops every held subscription; the instance stays usable.
     */
    fun clear() {
        disposables.clear()
    }

    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)

        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    interface BuzzCoviViewLoadListener {
        fun onLoaded(videoView: View, videoController: BuzzCoviVideoController)
        fun onError(videoAdError: BuzzCoviVideoViewError)
    }

    companion object
}

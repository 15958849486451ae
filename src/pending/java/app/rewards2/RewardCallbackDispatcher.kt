/*
 * Packs many unrelated RxJava, Firebase, Facebook and Adobe callbacks into one class, where the
 * integer kind picks the behavior inside the single-argument apply, accept, call and run. The
 * remaining interface methods ignore kind and always do the same thing. Callers build an instance
 * with the kind they need, such as kind 1 in the redemption history list mapper, and the instance
 * holds no state beyond kind. A kind not matched in a when falls to that method's else branch, so
 * a wrong kind silently picks another behavior instead of failing.
 */
package app.rewards2

import app.ads.AdMetaMapper
import app.ads.AdRequestParams
import app.ads.AdsLoaderMapper
import app.appevents.AppEventsFeatureState
import app.domain.DomainModel
import app.layout.SizeMatcher
import app.point.RedemptionHistoryCombiner
import app.reward.FcmTokenDeletionErrorLogger
import app.reward.FcmTokenSentLogger
import app.reward.FcmTokenStreamErrorLogger
import app.reward.IdentityBooleanMapper
import app.reward.RewardFetchErrorLogger
import app.reward.TokenUserPairFactory
import app.status.Status
import app.status.StatusListener
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.services.NetworkCallback
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.zenvitec.lib.BuzzLog
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Predicate
import java.util.Objects

/**
 * Shared callback implementation; each instance handles one callback, selected by [kind].
 */
class RewardCallbackDispatcher(val kind: Int) :
    Function<Any?, Any?>,
    Consumer<Any?>,
    Predicate<Any?>,
    Function3<Any?, Any?, Any?, List<*>>,
    BiFunction<Any?, Any?, Any?>,
    Action,
    ComponentFactory<Any>,
    FeatureManager.Callback,
    NetworkCallback,
    StatusListener,
    SizeMatcher {

    /**
     * The params are not kept; kind is fixed at 28, which hits no explicit branch, so every
     * kind-based method takes its else path.
     */
    constructor(params: AdRequestParams) : this(28)

    /**
     * Returns false for every input, whatever the kind.
     */
    override fun matches(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return false
    }

    override fun apply(value: Any?): Any? {
        // Kinds 0 and 6 convert with toModel, 1 maps a redemption history item, 2 only casts, and
        // 26 and 27 choose the primary or secondary ads loader; every other kind goes to
        // AdMetaMapper. A value of the wrong type throws ClassCastException, which RxJava passes
        // downstream as an error.
        return when (kind) {
            0 -> (value as PointResponseDto).toModel()
            1 -> RedemptionHistoryListMapper.mapItem(value)
            2 -> value as DomainModel
            6 -> (value as MyRewardsRemoteDto).toModel()
            26 -> AdsLoaderMapper.primary.invoke(value) as SingleSource<*>
            27 -> AdsLoaderMapper.secondary.invoke(value) as SingleSource<*>
            else -> AdMetaMapper.invoke(value) as SingleSource<*>
        }
    }

    /**
     * Any unlisted kind treats the value as an error. It must be a Throwable; otherwise the cast
     * throws inside the consumer itself.
     */
    override fun accept(value: Any?) {
        // Kinds 3, 4 and 12 drop the value, while 7, 10, 11 and 13 hand it to their loggers
        // without a cast, so only 20, 22, 24 and the else branch require a Throwable.
        when (kind) {
            // errors are ignored
            3, 4, 12 -> Unit
            7 -> FcmTokenSentLogger.invoke(value)
            10 -> FcmTokenDeletionErrorLogger.invoke(value)
            11 -> FcmTokenStreamErrorLogger.invoke(value)
            13 -> RewardFetchErrorLogger.invoke(value)
            20 -> {
                // Falls back to the throwable's toString when its message is null, so the log line
                // still names the error.
                val message = (value as Throwable).message ?: value.toString()
                BuzzLog.e("BuzzBenefit", "fetchBuzzBenefitWebThemeColor onError: " + message)
            }
            22 -> {
                val message = (value as Throwable).message ?: value.toString()
                BuzzLog.e("BuzzBenefit", "fetchRemoteConfigs onError: " + message)
            }
            24 -> {
                val message = (value as Throwable).message ?: value.toString()
                BuzzLog.e("BuzzBenefit", "fetchBuzzBenefitWebThemeMode onError: " + message)
            }
            else -> {
                val message = (value as Throwable).message ?: value.toString()
                BuzzLog.e("BuzzBenefit", message)
            }
        }
    }

    override fun apply(first: Any?, second: Any?, third: Any?): List<*> {
        // Ignores kind; a combiner result that is not a List throws here.
        return RedemptionHistoryCombiner.invoke(first, second, third) as List<*>
    }

    override fun create(container: ComponentContainer): Any {
        // Ignores kind and passes the container straight through to the registrar.
        return FirebaseInstallationsRegistrar.a(container)
    }

    override fun test(value: Any?): Boolean {
        // Ignores kind; the mapper's result must be a non-null Boolean or the cast throws.
        return IdentityBooleanMapper.invoke(value) as Boolean
    }

    override fun onCompleted(enabled: Boolean) {
        // Sets AppEventsFeatureState.enabled to the reported value, but only while CrashShield has
        // not flagged that class; an exception from the set goes to CrashShieldHandler instead of
        // reaching the feature manager.
        if (enabled) {
            if (!CrashShieldHandler.isObjectCrashing(AppEventsFeatureState::class.java)) {
                try {
                    AppEventsFeatureState.enabled.set(true)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventsFeatureState::class.java)
                }
            }
        } else {
            if (!CrashShieldHandler.isObjectCrashing(AppEventsFeatureState::class.java)) {
                try {
                    AppEventsFeatureState.enabled.set(false)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventsFeatureState::class.java)
                }
            }
        }
    }

    override fun onStatus(status: Status) {
        Objects.toString(status)
    }

    override fun apply(first: Any?, second: Any?): Any? {
        // Ignores kind; a factory result other than a Pair makes the cast throw.
        return TokenUserPairFactory.invoke(first, second) as Pair<*, *>
    }

    override fun call(connection: HttpConnecting?) {
        when (kind) {
            // Kind 16 reports a tracking request: a null connection is skipped without logging,
            // status 200 logs success and any other code logs a warning.
            16 -> {
                if (connection != null) {
                    if (connection.responseCode == 200) {
                        Log.debug(
                            "CampaignClassicExtension", "TrackRequestManager",
                            "sendTrackingRequest - Connection successful " + connection.responseMessage + "."
                        )
                    } else {
                        Log.warning(
                            "CampaignClassicExtension", "TrackRequestManager",
                            "sendTrackingRequest - Connection failed " + connection.responseMessage + "."
                        )
                    }
                    // Closing comes after responseMessage has been read for the log line above.
                    connection.close()
                }
            }
            else -> {
                // Every kind other than 16 reports an opt-out hit; a null connection is logged as
                // the device being offline and nothing is closed.
                if (connection == null) {
                    Log.debug(
                        "Identity", "IdentityExtension",
                        "sendOptOutHit - Failed to send the opt-out hit because the connection  is null(device is offline)."
                    )
                } else {
                    if (connection.responseCode == 200) {
                        Log.debug("Identity", "IdentityExtension", "sendOptOutHit - Successfully sent the opt-out hit.")
                    } else {
                        Log.debug(
                            "Identity", "IdentityExtension",
                            "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).",
                            connection.responseCode
                        )
                    }
                    connection.close()
                }
            }
        }
    }

    override fun run() {
        // Kinds 19 and 21 log their own success line; any other kind logs the theme-mode success.
        when (kind) {
            19 -> BuzzLog.d("BuzzBenefit", "fetchBuzzBenefitWebThemeColor onSuccess")
            21 -> BuzzLog.d("BuzzBenefit", "fetchRemoteConfigs onSuccess")
            else -> BuzzLog.d("BuzzBenefit", "fetchBuzzBenefitWebThemeMode onSuccess")
        }
    }
}

/*
 * Public entry point of the SDK, kept as one process-wide instance in the companion. init builds
 * the Dagger component and injects the collaborators. setUser then builds the user-scoped
 * components and may send a profile event. init must come before getInstance and before setUser
 * with a non-null user, and a user must be set before events, in-app messages or banners do
 * anything. Static notification and token helpers pass calls to the injected handlers when an
 * instance exists. Otherwise they log a warning, and the Boolean helpers return false.
 */
package com.zenvitec.booster.external

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Log
import android.util.Patterns

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.feature.user.domain.SetUserProfileEventValuesKey
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.log.LogMessage
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import org.json.JSONObject

/**
 * Instances are created only through the companion's init, because the constructor is private.
 */
@BuzzBoosterScope
class BuzzBooster private constructor(context: Context, config: BuzzBoosterConfig) {

    /**
     * Turns a JSONObject into the map form used by sendEvent(name, JSONObject).
     */
    internal val eventValueMapper = EventValueMapper()
    /**
     * Holds the subscriptions started by sendEvent so that destroy can dispose any that are still
     * pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tests the debuggable bit of the app flags, for example flags 0x2 AND FLAG_DEBUGGABLE (2)
     * gives 2, which is not 0, so the result is true. A debuggable app throws on a repeated init
     * and on an email-shaped user id.
     */
    private val isDebuggable: Boolean = context.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0
    /**
     * These lateinit fields are filled by inject in the init block, so they can be read any time
     * after construction.
     */
    @Inject
    internal lateinit var authorizationTokenManager: AuthorizationTokenManager
    @Inject
    internal lateinit var fcmNotificationHandler: FCMNotificationHandler
    @Inject
    internal lateinit var inAppMessageNavigator: InAppMessageNavigator
    @Inject
    internal lateinit var pageNavigator: PageNavigator
    @Inject
    internal lateinit var localUserDataSource: LocalUserDataSource
    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
    @Inject
    internal lateinit var sendEvent: SendEvent
    @Inject
    internal lateinit var errorTracker: SentryLight

    init {
        val baseUrl = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/").url
        // The component is stored in the companion, so each construction replaces the one that
        // setUser builds user components from.
        buzzBoosterComponent = DaggerBuzzBoosterComponent.builder()
            .applicationContext(context)
            .appKey(config.appKey)
            .baseUrl(baseUrl)
            .unitId(config.unitId)
            .build()
        // Must follow build. Reading an injected field before this call would throw
        // UninitializedPropertyAccessException.
        buzzBoosterComponent.inject(this)
        // The flag is read only here, so setBuzzInsightEnabled has an effect only if it is called
        // before init.
        if (buzzInsightEnabled) {
            BuzzLog.d(TAG, "BuzzBooster Init UserEventTrackerBuzzInsight")
            UserEventTracker.init(buzzBoosterComponent)
        } else {
            BuzzLog.d(TAG, "BuzzBooster SKIP UserEventTracker init")
        }
    }

    /**
     * Page session listeners are registered on the static UserEventTracker and not on this
     * instance.
     */
    fun addPageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) = UserEventTracker.addPageSessionListener(page, listener)

    /**
     * The listener list is static, so listeners outlive destroy and a new init.
     */
    fun addUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.add(listener)
    }

    /**
     * Broadcasts the tag under a fixed action string. Only receivers registered for that action
     * see the request.
     */
    fun finishActivity(context: Context, tag: BuzzBoosterActivityTag) {
        val intent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
        intent.putExtra("BUZZ_BOOSTER_ACTIVITY", tag)
        context.sendBroadcast(intent)
    }

    fun removeOptInMarketingCampaignMoveButtonClickListener() {
        BuzzBoosterCampaign.removeOptInMarketingCampaignMoveButtonClickListener()
    }

    fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) = UserEventTracker.removePageSessionListener(page, listener)

    fun removeUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.remove(listener)
    }

    /**
     * Same checks as the map overload. Without a user, nothing is sent.
     */
    fun sendEvent(name: String) {
        sendEvent(name, emptyMap())
    }

    fun setOptInMarketingCampaignMoveButtonClickListener(listener: OptInMarketingCampaignMoveButtonClickListener) {
        BuzzBoosterCampaign.setOptInMarketingCampaignMoveButtonClickListener(listener)
    }

    fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
        BuzzBoosterCampaign.setOptInMarketingMoveButtonIsEnabled(isEnabled)
    }

    fun showCampaign(activity: Activity, campaignId: String) {
        BuzzBoosterCampaign.showCampaign(activity, campaignId)
    }

    fun showHome(activity: Activity) {
        BuzzBoosterCampaign.showHome(activity)
    }

    /**
     * Needs a user id. If no user is set, it only logs a warning.
     */
    fun showInAppMessage(activity: Activity) {
        user?.also {
            inAppMessageNavigator.navigate(activity, it.userId)
        } ?: BuzzLog.w(TAG, "User is not initialized. Call BuzzBooster.setUser(user:)")
    }

    fun showNaverPayExchange(activity: Activity) {
        ExternalPointExchangeActivity.startActivity(activity)
    }

    fun showPage(activity: Activity, pageId: String) {
        pageNavigator.navigate(activity, pageId)
    }

    /**
     * Sends nothing and returns if no user is set. Otherwise it fetches the config on the io
     * scheduler, drops the event when sdkEnable is false, and then runs SendEventAction with this
     * instance. Errors from fetching or sending are swallowed, and the subscription is kept in
     * disposables.
     */
    @Suppress("CheckResult")
    fun sendEvent(name: String, values: Map<String, Any>) {
        if (user == null) {
            BuzzLog.w(TAG, "User is not initialized. Call BuzzBooster.setUser(user:)")
            return
        }
        disposables.add(
            fetchBuzzBoosterConfig()
                .filter { config -> config.sdkEnable }
                .subscribeOn(Schedulers.io())
                .subscribe({ config ->
                    SendEventAction(name, this, values).invoke(config)
                }, {
                    // errors while sending an event are ignored
                })
        )
    }

    fun showCampaign(activity: Activity, campaignType: CampaignType) {
        BuzzBoosterCampaign.showCampaign(activity, campaignType)
    }

    /**
     * Converts the JSON values to a map first and then follows the map overload's rules.
     */
    fun sendEvent(name: String, values: JSONObject) {
        sendEvent(name, eventValueMapper.eventValuesFrom(values))
    }

    companion object {
        /**
         * Assigned inside the synchronized block in init but read elsewhere without a lock.
         * Volatile makes the newest reference visible to readers.
         */
        @Volatile
        private var instance: BuzzBooster? = null
        private const val TAG = "BuzzBooster"
        /**
         * Exposes the subject read-only. A new subscriber receives the latest value at once, which
         * is false before any setUser call.
         */
        @JvmStatic
        internal fun isUserLoggedIn(): Observable<Boolean> = userLoggedIn
        private val userLoggedIn: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        /**
         * Defaults to true, so the UserEventTracker is set up unless this is turned off before
         * init.
         */
        private var buzzInsightEnabled = true
        internal lateinit var buzzBoosterComponent: BuzzBoosterComponent

        /**
         * Set by setUser with a non-null user and cleared by setUser(null). Until then it is null.
         */
        internal var userComponent: UserComponent? = null

        internal var referralComponent: ReferralComponent? = null

        internal var user: BuzzBoosterUser? = null

        /**
         * Disposes pending event subscriptions and clears the instance. The user, the user
         * components and the logged-in subject keep their values.
         */
        @JvmStatic
        fun destroy() {
            instance?.disposables?.dispose()
            instance = null
        }

        /**
         * Returns null while no user is set.
         */
        @JvmStatic
        fun getBannerFragment(listener: BannerFragmentListener): BannerFragment? {
            if (user == null) {
                return null
            }
            return BannerFragment.newInstance(listener)
        }

        /**
         * Throws if init has not run or destroy has cleared the instance.
         */
        @JvmStatic
        fun getInstance(): BuzzBooster {
            return instance ?: throw RuntimeException("BuzzBooster is not initialized")
        }

        @JvmStatic
        fun handleNotification(activity: Activity) {
            instance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance())
        }

        /**
         * Yields false when there is no instance, after logging a warning.
         */
        @JvmStatic
        fun hasUnhandledNotificationClick(activity: Activity): Boolean = instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(activity)
            ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance()).let { false }

        /**
         * A repeated call logs an error. In a debuggable app it throws, and otherwise it goes on
         * to replace the instance and rebuild the shared component. The debuggable check reads the
         * existing instance.
         */
        @JvmStatic
        @SuppressLint("AndroidLogIssue")
        fun init(context: Context, buzzBoosterConfig: BuzzBoosterConfig) {
            if (isInitialized()) {
                val errorMessage =
                    "BuzzBooster.init() must be called only once. ZenvitecSdk.init() is already calling it internally, so you don't need to call it manually."
                Log.e(TAG, errorMessage)

                if (instance?.isDebuggable == true) {
                    throw RuntimeException(errorMessage)
                }
            }
            // Turns off the SDK's own logging on every init.
            BuzzLog.isEnabled = false
            // Only the assignment is locked. The isInitialized check above runs outside the lock.
            synchronized(this) { instance = BuzzBooster(context, buzzBoosterConfig) }
        }

        @JvmStatic
        fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
            // Returns false when there is no instance, otherwise the handler's verdict on the
            // message map.
            return instance?.fcmNotificationHandler?.isBuzzBoosterNotification(map)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance()).let { false }
        }

        fun isBuzzInsightEnabled(): Boolean = buzzInsightEnabled

        @JvmStatic
        fun isInitialized(): Boolean {
            return instance != null
        }

        @JvmStatic
        fun setAuthorizationToken(token: String) {
            instance?.authorizationTokenManager?.setAuthorization(token)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance())
        }

        /**
         * Changing this after init does not start or stop the tracker of the existing instance.
         */
        fun setBuzzInsightEnabled(enabled: Boolean) {
            this.buzzInsightEnabled = enabled
        }

        @JvmStatic
        fun setFCMToken(token: String) {
            instance?.fcmNotificationHandler?.setToken(token)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance())
        }

        /**
         * With null, it removes the FCM token for the previous user id, clears the user and its
         * components, publishes false and clears the error tracker's user id. With a non-null
         * user, it builds user components from buzzBoosterComponent, so init must have run first.
         */
        @JvmStatic
        fun setUser(user: BuzzBoosterUser?) {
            if (user == null) {
                BuzzLog.d(TAG, "setUser(null) and destroy user related components")
                BuzzBooster.user?.userId?.also { userId ->
                    instance?.fcmNotificationHandler?.deleteToken(userId)
                }
                BuzzBooster.user = null
                userLoggedIn.onNext(false)
                BuzzBoosterCampaign.destroy()
                userComponent = null
                referralComponent = null
                instance?.errorTracker?.setUserId(null)
            } else {
                BuzzBooster.user = user
                if (instance?.isDebuggable == true && Patterns.EMAIL_ADDRESS.matcher(user.userId).matches()) {
                    throw RuntimeException("User Id must not be email address")
                }
                userLoggedIn.onNext(true)
                userComponent = buzzBoosterComponent.userComponent().userId(user.userId).build()
                referralComponent = userComponent!!.referralComponent().build()
                BuzzBoosterCampaign.init(userComponent!!)

                val localUser = instance?.localUserDataSource?.user
                // The profile event is sent only when the user differs from the stored one by
                // equals. Because the user is already set, sendEvent passes its user check.
                if (localUser != user) {
                    val eventValues = user.properties.toMutableMap()
                    // Adds the opt-in flag as a string, for example true becomes "true", under the
                    // opt-in key next to the user properties.
                    user.isOptInToMarketing?.also { optInToMarketing ->
                        eventValues[SetUserProfileEventValuesKey.OPT_IN_MARKETING.key] = optInToMarketing.toString()
                    }
                    instance?.sendEvent("bb_set_user_profile", eventValues)
                }
                // Stored after the comparison so that the next setUser with an equal user skips
                // the profile event.
                instance?.localUserDataSource?.user = user
                instance?.errorTracker?.setUserId(user.userId)
                BuzzLog.d(TAG, "setUser($user) and initialized user related components")
            }
        }

        @JvmStatic
        fun handleNotification(activity: Activity, intent: Intent) {
            // Same as the one-argument overload, but the handler reads the given intent.
            instance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity, intent)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun hasUnhandledNotificationClick(intent: Intent): Boolean {
            // Returns false when there is no instance, after logging a warning.
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(intent)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance()).let { false }
        }

        @JvmStatic
        fun handleNotification(map: Map<String, String>) {
            // Handles a message received while the app is in the foreground, given as its data
            // map.
            instance?.fcmNotificationHandler?.handleForegroundNotification(map)
                ?: BuzzLog.w(TAG, LogMessage.nullSDKInstance())
        }
    }
}

/*
 * Single entry point that initializes the benefit SDK and, unless it is switched off, BuzzBooster,
 * then keeps both in step with the current user. initialize must run before login or logout. It
 * stores the Application, which is what isInitialized checks, and marks the user as logged in if a
 * non-empty user id is already saved. login and logout both go through setUserProfile, which
 * builds a profile, asks the benefit layer to update the session and mirrors the user to
 * BuzzBooster. loggedIn is updated from the session callbacks, so it changes asynchronously.
 * disableBuzzBooster only prevents BuzzBooster initialization if it is called before initialize.
 */
package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.lib.BuzzLog
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ZenvitecSdk Facade
 */
@Suppress("ktlint:standard:max-line-length")
object ZenvitecSdk {
    /**
     * Set only at the end of initialize; a non-null value means the SDK is initialized.
     */
    private var application: Application? = null
    /**
     * Set by initialize and by the session callbacks in setUserProfile, and read by isLoggedIn.
     */
    private var loggedIn = false
    /**
     * Starts true. Once disableBuzzBooster sets it false, nothing here sets it back, and every
     * BuzzBooster call below is gated on it.
     */
    private var buzzBoosterEnabled = true

    /**
     * 현재 SDK의 버전 정보
     */
    val versionName: String
        get() = "6.1.5"

    /**
     * ZenvitecSDK initialization
     * SDK를 사용하기 위해 이 메소드를 호출해야 합니다.
     * @param onCompleted 초기화가 완료되면 실행하는 callback 입니다.
     */
    @JvmStatic
    fun initialize(
        application: Application,
        buzzBenefitConfig: BuzzBenefitConfig,
        onCompleted: () -> Unit = {},
    ) {
        BuzzBenefitInternal.init(application, buzzBenefitConfig)

        // A stored non-empty user id counts as logged in without waiting for a new session.
        BuzzBenefitInternal.getUserProfile()?.userId?.takeIf { it.isNotEmpty() }?.let {
            loggedIn = true
        }

        if (buzzBoosterEnabled) {
            val buzzBoosterConfig = BuzzBoosterConfig(buzzBenefitConfig.appId)
            BuzzBooster.init(application, buzzBoosterConfig)

            (if (buzzBoosterEnabled) BuzzBooster.getInstance() else null)?.run {
                addUserEventListener(object : UserEventListener {
                    override fun onUserEvent(userEvent: UserEvent) {
                        BuzzLog.d(TAG, "BuzzBooster.UserEventListener onUserEvent: $userEvent")
                    }
                })
            }

            // Hands the stored user to BuzzBooster so that both SDKs start with the same identity.
            BuzzBenefitInternal.getUserProfile()?.userId?.takeIf { it.isNotEmpty() }?.let {
                BuzzBooster.setUser(BuzzBoosterUser(it))
            }
        } else {
            // Reached only when disableBuzzBooster ran before initialize. Calling it again after
            // BuzzBenefitInternal.init passes the flag to the benefit instance as well.
            disableBuzzBooster()
        }

        // Stored last, so isInitialized stays false if any step above throws.
        this.application = application
        onCompleted()
    }

    /**
     * 이 메소드를 호출하면 BuzzBooster를 사용하지 않습니다.
     */
    @JvmStatic
    fun disableBuzzBooster() {
        buzzBoosterEnabled = false
        // Any exception from reaching the benefit instance is swallowed, so the local flag set
        // above still takes effect.
        try {
            BuzzAdBenefitBase
                .getInstance()
                .isBuzzBoosterEnabled = false
        } catch (_: Exception) {
        }
    }

    /**
     * 이 메소드를 호출하면 BuzzInsight를 사용하지 않습니다.
     */
    @BuzzExperimentalApi
    @JvmStatic
    fun disableBuzzInsight() {
        // Turns BuzzInsight off in both the benefit base and BuzzBooster. Unlike
        // disableBuzzBooster, it does not catch exceptions.
        BuzzAdBenefitBase.isBuzzInsightEnabled = false
        BuzzBooster.setBuzzInsightEnabled(false)
    }

    /**
     * ZenvitecSDK 로그인 메서드. 사용자 정보를 포함한 [ZenvitecSdkUser] 객체를 받아 사용자 정보를 설정합니다.
     * @param listener 로그인 결과를 받을 콜백 메서드 구현
     */
    @JvmStatic
    fun login(
        zenvitecSdkUser: ZenvitecSdkUser,
        listener: ZenvitecSdkLoginListener? = null,
    ) {
        setUserProfile(
            zenvitecSdkUser.userId,
            zenvitecSdkUser.gender,
            zenvitecSdkUser.birthYear,
            zenvitecSdkUser.setOptInMarketing,
            zenvitecSdkUser.properties,
            listener,
        )
    }

    /**
     * 현재 로그인된 사용자를 로그아웃 시킵니다.
     */
    @JvmStatic
    fun logout() {
        setUserProfile(
            userId = null,
            gender = ZenvitecSdkUser.Gender.UNKNOWN,
            birthYear = null,
            setOptInMarketing = null,
            properties = null,
            listener = null,
        )
    }

    private fun setUserProfile(
        userId: String?,
        gender: ZenvitecSdkUser.Gender,
        birthYear: Int?,
        setOptInMarketing: Boolean?,
        properties: List<Pair<String, Any>>?,
        listener: ZenvitecSdkLoginListener?,
    ) {
        // Without initialize, no session call is made: loggedIn is cleared and the listener
        // receives NOT_INITIALIZED synchronously.
        if (!isInitialized) {
            BuzzLog.e(TAG, "ZenvitecSdk is not initialized. Please call init() first.")
            loggedIn = false

            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.NOT_INITIALIZED)
            return
        }

        // UNKNOWN maps to null, so the profile carries no gender.
        val buzzBenefitGender =
            when (gender) {
                ZenvitecSdkUser.Gender.MALE -> UserProfileInternal.Gender.MALE
                ZenvitecSdkUser.Gender.FEMALE -> UserProfileInternal.Gender.FEMALE
                ZenvitecSdkUser.Gender.UNKNOWN -> null
            }

        val userProfile =
            UserProfileInternal
                .Builder()
                .userId(userId)
                .gender(buzzBenefitGender)
                .birthYear(birthYear)
                .build()

        // There are three cases. A null id logs out. An empty id still pushes the empty profile
        // but is reported as INVALID_USER_ID. Any other id logs in.
        if (userId == null) {
            BuzzLog.d(TAG, "setUserProfile userId is null. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun loggedOut() {
                        BuzzLog.d(TAG, "setUserProfile userId is null. loggedOut")
                        loggedIn = false
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.e(TAG, "setUserProfile userId is null. onFailure is not expected. throwable: $throwable")
                        loggedIn = false
                    }

                    override fun onSuccess(authToken: String) {
                        BuzzLog.e(TAG, "setUserProfile userId is null. onSuccess is not expected. authToken: $authToken")
                        loggedIn = true
                    }
                },
            )

            // Only logout reaches this branch, because ZenvitecSdkUser.userId is non-nullable.
            // Logout passes no listener, so no one is notified.
            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }
            return
        } else if (userId.isEmpty()) {
            BuzzLog.e(TAG, "setUserProfile userId is empty. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun loggedOut() {
                        BuzzLog.e(TAG, "setUserProfile userId is empty. loggedOut is not expected.")

                        loggedIn = false
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.d(TAG, "setUserProfile userId is empty. onFailure: $throwable")
                        loggedIn = false
                    }

                    override fun onSuccess(authToken: String) {
                        BuzzLog.e(TAG, "setUserProfile userId is empty. onSuccess is not expected. authToken: $authToken")
                        loggedIn = true
                    }
                },
            )

            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }
            // Reported straight away, without waiting for the session callbacks above.
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID)
            return
        } else {
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun loggedOut() {
                        BuzzLog.e(TAG, "updateUserProfileAndSession loggedOut is not expected.")
                        loggedIn = false
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.e(TAG, "updateUserProfileAndSession onFailure: $throwable")
                        loggedIn = false
                        // Listener calls are posted to Dispatchers.Main, so the caller receives
                        // them on the main thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.AUTH_TOKEN_REFRESH_FAILED)
                        }
                    }

                    override fun onSuccess(authToken: String) {
                        BuzzLog.d(TAG, "updateUserProfileAndSession onSuccess: $authToken")
                        if (buzzBoosterEnabled) {
                            // BuzzBooster receives the same token that the benefit session was
                            // given.
                            BuzzBooster.setAuthorizationToken(authToken)
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            listener?.onSuccess()
                        }
                        // Set before the posted listener call runs, so isLoggedIn already returns
                        // true inside the listener's onSuccess.
                        loggedIn = true
                    }
                },
            )

            // The BuzzBooster user is set as soon as the session request is started, not after it
            // succeeds.
            if (buzzBoosterEnabled) {
                with(BuzzBoosterUser.Builder().setUserId(userId)) {
                    // A null opt-in value or property list leaves those fields unset. For example,
                    // properties [("tier", 2)] adds one property named tier.
                    setOptInMarketing?.let {
                        setOptInMarketing(it)
                    }
                    properties?.forEach { pair ->
                        addProperty(pair.first, pair.second)
                    }
                    BuzzBooster.setUser(build())
                }
            }
        }
    }

    /**
     * 로그인이 되었는지 여부. 성공 시, true. 각 메소드의 로그인 성공 실패 후에 리터럴하게 사용 가능.
     * AuthToken 발급과 정확히 같은 의미
     */
    fun isLoggedIn(): Boolean = loggedIn

    /**
     * True once initialize has finished; logout does not reset it.
     */
    @JvmStatic
    val isInitialized: Boolean
        get() = application != null

    private const val TAG = "ZenvitecSdk"

    @JvmStatic
    fun delegateRxErrorHandler() {
        // Replaces the global RxJava error handler, so errors that reach it are printed instead of
        // being rethrown.
        RxJavaPlugins.setErrorHandler { throwable: Throwable -> throwable.printStackTrace() }
    }
}

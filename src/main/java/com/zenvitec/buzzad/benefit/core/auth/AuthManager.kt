/*
 * Keeps one user profile as JSON in the data store and turns it into a session and an auth token.
 * updateUserProfileAndSession is the single path that writes both. It first settles logged-out and
 * invalid ids, then either reuses a stored session key for the same user or opens a new session
 * with the advertising id. It stores that profile and only then requests a token. AdRepositoryImpl
 * calls it with null before every ad fetch, and resetSession clears only the key, so the next
 * update opens a new session.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import com.google.gson.Gson
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.apiclient.feature.session.SessionRequest
import com.zenvitec.lib.auth.Account
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.header.UuidUtil
import com.zenvitec.lib.session.domain.SessionUseCase

/**
 * Keeps the user's profile and session in the data store and gets the user's auth token: a session
 * is opened for the profile, then a token issued for that session.
 */
class AuthManager(
    private val context: Context,
    private val appId: String,
    private val dataStore: DataStore,
    private val sessionUseCase: SessionUseCase,
    private val loadAdIdUseCase: LoadAdIdUseCase,
    private val authUseCase: AuthUseCase,
    private val config: BuzzAdBenefitBaseConfig,
) {
    private val gson = Gson()

    /** The user's auth token, which the SDK's requests carry; null until a login succeeds. */
    @Volatile
    var authToken: String? = null
        /**
         * Written only inside this class, so readers elsewhere see but never set the token.
         */
        private set

    /**
     * Parses the stored JSON on every read; when nothing is stored it returns an empty profile, so
     * callers never get null.
     */
    val userProfile: UserProfileInternal
        get() = dataStore.get(KEY_USER_PROFILE, String::class.java)
            ?.let { gson.fromJson(it, UserProfileInternal::class.java) }
            ?: UserProfileInternal.Builder().build()

    /**
     * A null profile is handed to the data store as null, which PreferenceStore treats as removing
     * the key.
     */
    private fun store(userProfile: UserProfileInternal?) {
        dataStore.set(KEY_USER_PROFILE, userProfile?.let { gson.toJson(it) })
    }

    /**
     * With a null profile the stored one is renewed. A profile without a user id logs out; an empty
     * user id fails. A session is opened anew unless the same user already holds one.
     */
    suspend fun updateUserProfileAndSession(userProfile: UserProfileInternal?): SessionReadyResult {
        // Read once, so the session key is compared against the state from before this update.
        val current = this.userProfile
        val profile = userProfile ?: current
        val userId = profile.userId
        // Logging out wipes both the stored profile and the token; for example, a profile built
        // without a userId ends any session.
        if (userId == null) {
            store(null)
            authToken = null
            return SessionReadyResult.LoggedOut
        }
        // An empty id is refused, and the stored profile is removed.
        if (userId.isEmpty()) {
            store(null)
            return SessionReadyResult.Failure(IllegalArgumentException("userId is empty"))
        }
        return try {
            // Example: a stored profile with key k, followed by a call with a profile that
            // isSameUser accepts, keeps k and its userDeviceId without a network call; otherwise,
            // or after resetSession has nulled the key, a new session is requested.
            val sessionProfile = if (current.sessionKey != null && current.isSameUser(profile)) {
                UserProfileInternal.Builder(profile).sessionKey(current.sessionKey).userDeviceId(current.userDeviceId).build()
            } else {
                val adId = loadAdIdUseCase(context)
                val session = sessionUseCase.requestSession(
                    SessionRequest(appId, userId, profile.gender, profile.birthYear, adId, UuidUtil.getUuid(context)),
                )
                UserProfileInternal.Builder(profile).adId(adId).sessionKey(session.sessionKey).userDeviceId(session.userDeviceId).build()
            }
            // Stored before the token call, so if the token request fails, the new session key is
            // still there for the next attempt.
            store(sessionProfile)
            // The built profile is expected to hold a key; a null key throws here and becomes a
            // Failure below.
            val token = authUseCase.requestToken(Account(appId, userId, sessionProfile.sessionKey!!))
            authToken = token
            SessionReadyResult.Success(token)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "updateUserProfileAndSession failed", e)
            SessionReadyResult.Failure(e)
        }
    }

    /**
     * Drops the session key, so that the next update opens a new session.
     */
    fun resetSession() {
        // Keeps the user id and the other fields, so the next update takes the new-session branch.
        store(UserProfileInternal.Builder(userProfile).sessionKey(null).build())
    }

    /**
     * Built with the profile stored at call time; later profile changes need a new call.
     */
    internal fun isRestrictedByFamiliesPolicyUseCase() = IsRestrictedByFamiliesPolicyUseCase(config, userProfile)

    companion object {
        private const val TAG = "AuthManager"
        // Changing this key would leave profiles saved under the old key unread.
        private const val KEY_USER_PROFILE = "user_profile"
    }
}

package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manager for handling privacy policy acceptance and revocation.
 */
class PrivacyPolicyManager internal constructor(private val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase) {

    /**
     * Grants privacy policy consent for the current user.
     * This is an asynchronous function that MUST be called within a coroutine.
     *
     * @return A [Result] containing [Unit] on success, or an exception on failure.
     */
    suspend fun grantConsent(): Result<Unit> = privacyPolicyGrantUseCase.updateAcceptedStatus(true)

    /**
     * Grants privacy policy consent asynchronously for Java callers. This function is designed for Java
     * and uses a callback for results.
     *
     * @param callback A callback receiving a [Pair] whose second element is the failure, or `null` on success.
     * On the main thread.
     */
    fun grantConsentAsyncForJava(callback: (Pair<Unit?, Throwable?>) -> Unit) {
        // Each call starts a fresh scope with no parent, so the work keeps running even if the
        // caller's lifecycle ends and cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            val result = grantConsent()
            // The callback is switched to the main thread so Java callers can touch the UI
            // directly.
            withContext(Dispatchers.Main) {
                // The first element is always null; a null second element is the only success
                // signal Java callers get.
                callback(Pair(null, result.exceptionOrNull()))
            }
        }
    }

    /**
     * Checks if the privacy policy consent has been granted.
     * This is an asynchronous function that MUST be called within a coroutine.
     *
     * @return A [Result] containing `true` if granted, `false` otherwise, or an exception on failure.
     */
    suspend fun isConsentGranted(): Result<Boolean> = privacyPolicyGrantUseCase.isAccepted()

    /**
     * Checks if the privacy policy consent has been granted asynchronously for Java callers.
     * This function is designed for Java and uses a callback for results.
     *
     * @param callback A callback receiving a [Pair] of the granted state (or `null` on failure) and the failure
     * (or `null` on success). On the main thread.
     */
    fun isConsentGrantedAsyncForJava(callback: (Pair<Boolean?, Throwable?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = isConsentGranted()
            withContext(Dispatchers.Main) {
                // On success the first element holds the granted state and the second is null; on
                // failure the first is null and the second holds the exception.
                callback(Pair(result.getOrNull(), result.exceptionOrNull()))
            }
        }
    }

    /**
     * Revokes the privacy policy consent and, on success, resets the session.
     * This is an asynchronous function that MUST be called within a coroutine.
     *
     * If called from an app whose package name does not start with "com.zenvitec", it will return a failure result.
     *
     * @return A [Result] containing [Unit] on success, or an exception on failure.
     */
    @BuzzExperimentalApi
    suspend fun revokeConsent(): Result<Unit> {
        val packageName = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName
        // Only apps whose package name starts with this prefix may revoke; any other app gets a
        // failure before the stored consent is touched.
        if (!packageName.startsWith("com.zenvitec")) {
            return Result.failure(IllegalStateException("This feature is not available for this app"))
        }

        val result = privacyPolicyGrantUseCase.updateAcceptedStatus(false)
        // The session is reset only after the revoked status is stored, so a failed update leaves
        // both consent and session as they were.
        if (result.isSuccess) {
            BuzzAdBenefitBase.getInstance().core.authManager.resetSession()
        }

        return result
    }
}

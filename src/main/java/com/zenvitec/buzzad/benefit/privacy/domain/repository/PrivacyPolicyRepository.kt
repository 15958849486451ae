/*
 * Both calls suspend and return a Kotlin Result that callers must check for failure.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.repository

/**
 * The user's consent to the privacy policy.
 */
internal interface PrivacyPolicyRepository {
    suspend fun isAccepted(): Result<Boolean>

    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit>
}

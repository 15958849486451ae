/*
 * Wraps the consent endpoints so each outcome returns as a Result instead of an exception. Each
 * method calls the API and throws HttpException on a non-2xx status, and its catch logs the error
 * under TAG and returns Result.failure. Grant and revoke first read ids from the BuzzAdBenefitBase
 * singleton, so that must be set up before they run.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyConsentApi
import com.zenvitec.lib.BuzzLog
import retrofit2.HttpException
import retrofit2.Retrofit

internal class PrivacyPolicyRemoteDataSource(retrofit: Retrofit) {

    /**
     * Created once per instance from the given Retrofit, whose base URL and converter apply to
     * every call.
     */
    val consentApi: PrivacyPolicyConsentApi = retrofit.create(PrivacyPolicyConsentApi::class.java)

    suspend fun grantPrivacyPolicyConsent(): Result<Unit> {
        return try {
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
            // Both ids are checked before any request, and a missing one fails without a network
            // call. These returns leave the try directly, so they are not logged.
            if (userProfile.userId == null) return Result.failure(Throwable("userId is null"))
            if (userProfile.adId == null) return Result.failure(Throwable("adId is null"))

            val result = consentApi.grantPrivacyPolicyConsent()
            if (result.isSuccessful) {
                Result.success(Unit)
            } else {
                // A suspend call returning Response does not throw for error statuses, so a 403,
                // for example, becomes an HttpException here to reach the catch.
                throw HttpException(result)
            }
        } catch (e: Exception) {
            BuzzLog.e(
                TAG,
                "updatePrivacyPolicy error=$e",
            )
            Result.failure(e)
        }
    }

    suspend fun revokePrivacyPolicyConsent(): Result<Unit> {
        return try {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId
                ?: return Result.failure(Throwable("userId is null"))

            val result = consentApi.revokePrivacyPolicyConsent(appId = appId, publisherUserId = userId)
            if (result.isSuccessful) {
                Result.success(Unit)
            } else {
                throw HttpException(result)
            }
        } catch (e: Exception) {
            BuzzLog.e(
                TAG,
                "deletePrivacyPolicy error=$e",
            )
            Result.failure(e)
        }
    }

    suspend fun getPrivacyPolicyConsent(): Result<Boolean> {
        return try {
            val result = consentApi.getPrivacyPolicyConsent()
            if (result.isSuccessful) {
                val body = result.body()
                // A 2xx response with no body, such as a 204, yields failure rather than false,
                // and this failure is not logged.
                if (body != null) {
                    Result.success(body.consented)
                } else {
                    Result.failure(Throwable("body is null"))
                }
            } else {
                throw HttpException(result)
            }
        } catch (e: Exception) {
            BuzzLog.e(
                TAG,
                "getPrivacyPolicy error=$e",
            )
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "PrivacyPolicyRemoteDataSource"
    }
}

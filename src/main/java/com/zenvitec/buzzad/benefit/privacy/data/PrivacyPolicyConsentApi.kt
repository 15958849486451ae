/*
 * Retrofit suspend endpoints that grant, revoke and read consent, each returning the raw Response
 * so callers check the status themselves.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PrivacyPolicyConsentApi {
    @PUT("devices/me/consent")
    suspend fun grantPrivacyPolicyConsent(): Response<Unit>

    /**
     * Unlike the devices/me endpoints, revocation names the device by app id and publisher user id
     * in the path.
     */
    @DELETE("apps/{app_id}/devices/{publisher_user_id}")
    suspend fun revokePrivacyPolicyConsent(
        @Path("app_id") appId: String,
        @Path("publisher_user_id") publisherUserId: String,
    ): Response<Unit>

    @GET("devices/me/consent")
    suspend fun getPrivacyPolicyConsent(): Response<GetPrivacyPolicyConsentResponseDto>
}

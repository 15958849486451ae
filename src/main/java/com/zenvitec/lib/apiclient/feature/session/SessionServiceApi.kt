/*
 * A Retrofit POST to sessions whose JSON body and reply map through Gson's SerializedName keys
 * onto the two classes below.
 */
package com.zenvitec.lib.apiclient.feature.session

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

interface SessionServiceApi {
    @POST("sessions")
    suspend fun requestSession(@Body request: SessionRequest): SessionResponse
}

data class SessionRequest(
    @SerializedName("app_id") val appId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("birth_year") val birthYear: Int,
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("device_id") val deviceId: String,
)

/**
 * sessionKey may be missing; SessionUseCase throws when it is null or empty.
 */
class SessionResponse(
    @SerializedName("session_key") val sessionKey: String?,
    @SerializedName("user_device_id") val userDeviceId: Long,
)

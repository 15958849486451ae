/*
 * One POST to auth/token with the account as JSON body, reduced to its token string.
 */
package com.zenvitec.lib.auth

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Issues the auth token of an account's session.
 */
class AuthUseCase(private val api: AuthServiceApi) {
    /**
     * A missing token throws IllegalStateException, e.g. No auth token for u1.
     */
    suspend fun requestToken(account: Account): String =
        api.requestToken(account).token ?: throw IllegalStateException("No auth token for ${account.userId}")

    interface AuthServiceApi {
        @POST("auth/token")
        suspend fun requestToken(@Body account: Account): TokenResponse
    }

    class TokenResponse(@SerializedName("token") val token: String?)
}

/*
 * Each providesAuthUseCase call creates a fresh AuthServiceApi from the given Retrofit and wraps
 * it in a new AuthUseCase.
 */
package com.zenvitec.lib.auth

import android.content.Context
import retrofit2.Retrofit

/**
 * Builds the auth use case on the auth server's Retrofit.
 */
class AuthModule(private val context: Context, private val retrofit: Retrofit, private val appId: String) {
    fun providesAuthUseCase(): AuthUseCase = AuthUseCase(retrofit.create(AuthUseCase.AuthServiceApi::class.java))
}

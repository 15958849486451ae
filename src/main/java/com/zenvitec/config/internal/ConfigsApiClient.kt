/*
 * Fetches the config list for one app id through a Retrofit service that is created on the first
 * call and then reused.
 */
package com.zenvitec.config.internal

import retrofit2.Retrofit

internal class ConfigsApiClient(
    private val appId: String,
    private val retrofit: Retrofit,
) {
    private var apiService: ConfigsApi? = null

    suspend fun fetchRemoteConfigs(): List<ConfigDto> {
        if (apiService == null) {
            apiService = retrofit.create(ConfigsApi::class.java)
        }
        return apiService!!.getConfigs(appId).configs
    }
}

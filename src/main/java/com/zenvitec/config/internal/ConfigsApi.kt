/*
 * One suspending GET with appId placed into the path, answered as ConfigsDto.
 */
package com.zenvitec.config.internal

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service for the remote configs of one app.
 */
internal interface ConfigsApi {
    @GET("apps/{appId}/configs")
    suspend fun getConfigs(@Path("appId") appId: String): ConfigsDto
}

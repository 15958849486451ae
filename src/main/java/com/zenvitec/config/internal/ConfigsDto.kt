/*
 * Gson wrapper for the response body, whose configs array holds each ConfigDto.
 */
package com.zenvitec.config.internal

import com.google.gson.annotations.SerializedName

internal data class ConfigsDto(
    @SerializedName("configs")
    val configs: List<ConfigDto>
)

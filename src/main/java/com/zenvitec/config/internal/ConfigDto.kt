/*
 * One remote key/value pair; Gson fills both fields as plain strings.
 */
package com.zenvitec.config.internal

import com.google.gson.annotations.SerializedName

internal data class ConfigDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)

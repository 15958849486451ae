/*
 * Holds one stack frame that Gson writes under the keys filename, module, function and lineno;
 * only module can't be null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryStackTraceFrame(
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("module")
    val module: String,
    @SerializedName("function")
    val function: String? = null,
    @SerializedName("lineno")
    val lineno: Int? = null
)

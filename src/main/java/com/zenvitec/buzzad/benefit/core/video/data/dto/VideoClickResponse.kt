/*
 * Gson-mapped reply to a video click request; every field is nullable, so a JSON key that is
 * absent leaves null.
 */
package com.zenvitec.buzzad.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName

data class VideoClickResponse(
    @SerializedName("postback_url")
    val postbackUrl: String?,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("msg")
    val message: String?
)

/*
 * Describes a video Creative whose fields Gson maps from the snake_case JSON names. Only
 * videoAdKey can be reassigned. TemplateType constants deserialize from the strings VERTICAL and
 * LANDSCAPE.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

data class CreativeVideoSdkCovi(@SerializedName("video_ad_key") var videoAdKey: String? = null, @SerializedName("pcode") val pcode: String, @SerializedName("category") val category: String, @SerializedName("autoplay") val autoplay: Int = 0
        , @SerializedName("template_type") val templateType: TemplateType? = null
) : Creative() {

    enum class TemplateType {
        @SerializedName("VERTICAL")
        VERTICAL,
        @SerializedName("LANDSCAPE")
        LANDSCAPE
    }
}

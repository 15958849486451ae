/*
 * Gson reads the event kind and its reward; a type string that names no enum constant leaves type
 * null.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * Something the user does with an ad, and the reward that it earns.
 */
class Event(
    @SerializedName("type") val type: Type?,
    @SerializedName("reward") val reward: Reward?,
) {
    enum class Type {
        PARTICIPATED,
    }
}

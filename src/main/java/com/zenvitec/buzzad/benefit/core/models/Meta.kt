/*
 * Java-serializable, Gson-mapped holder for one optional flag that stays null when absent.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta(
    @SerializedName("direct_to_landing_url")
    val isDirectToLandingUrl: Boolean? = null
) : Serializable

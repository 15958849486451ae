package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

/** Whether the user's participation in an ad converted. */
data class ConversionCheckResponse(@SerializedName("result") val result: Boolean)

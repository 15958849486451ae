/*
 * Gson model for the consent lookup response, holding one consented flag.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import com.google.gson.annotations.SerializedName

data class GetPrivacyPolicyConsentResponseDto(
    @field:SerializedName("consented") val consented: Boolean,
)

package com.zenvitec.buzzad.benefit.privacy.data

import w9.b_2

/**
 * Response body of the consent lookup, mapped from the JSON field "consented".
 */
data class GetPrivacyPolicyConsentResponseDto(
    @field:b_2("consented") val consented: Boolean,
)

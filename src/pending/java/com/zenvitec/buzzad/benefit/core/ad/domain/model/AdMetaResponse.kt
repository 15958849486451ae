package com.zenvitec.buzzad.benefit.core.ad.domain.model

import w9.b_2

internal data class AdMetaResponse(
    @b_2("message") val message: String,
    @b_2("code") val code: Int,
    @b_2("result") val result: AdMetaResult?,
) {
    /**
     * These values are compared with the response code.
     */
    enum class ERROR_CODE(val value: Int) {
        ERROR_CODE_GOOGLE_AGE_POLICY(1001),
        ERROR_CODE_ABUSE_USER(1002),
        ERROR_CODE_UNIT_ERROR(1003),
    }
}

/*
 * Extends BaseResponse with nullable resultCode, accessToken and msg strings, each null by
 * default.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

import com.samsung.everland.iam.data.dto.BaseResponse

class ResAddExpPass: BaseResponse() {
    var resultCode: String? = null
    var accessToken: String? = null
    var msg: String? = null
}

/*
 * Generic response that adds a message and result code to the inherited error fields.
 */
package com.samsung.everland.iam.data.dto.auth

import com.samsung.everland.iam.data.dto.BaseResponse

class ResCommon : BaseResponse() {
    var msg: String? = null
    var resultCode: String? = null
}

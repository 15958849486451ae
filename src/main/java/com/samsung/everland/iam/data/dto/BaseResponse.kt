/*
 * Open base for responses whose nullable fields carry error and exception details.
 */
package com.samsung.everland.iam.data.dto

open class BaseResponse {
    var code: String? = null
    var errorMessage: String? = null
    var errorType: String? = null
    var exception: String? = null
    var exceptionLogId: String? = null
}

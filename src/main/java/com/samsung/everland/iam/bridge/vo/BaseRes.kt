/*
 * Base response holding a status code and message; the constants pair codes 200, 300 and 500 with
 * matching messages.
 */
package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 */
open class BaseRes(var code: Int, var message: String?) {
    companion object {
        const val CODE_SUCCESS = 200
        const val MSG_SUCCESS = "success"
        const val CODE_CANCEL = 300
        const val MSG_CANCEL = "cancel"
        const val CODE_FAIL = 500
        const val MSG_FAIL = "fail"
    }
}

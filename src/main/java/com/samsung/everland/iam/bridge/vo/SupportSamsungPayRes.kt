package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Samsung Pay Support Response
 */
class SupportSamsungPayRes(code: Int, message: String, isSupported: Boolean) : BaseRes(code, message) {
    /**
     * Support is reported as a Boolean under data.isSupported.
     */
    var data: Data = Data(isSupported)

    class Data(var isSupported: Boolean)
}

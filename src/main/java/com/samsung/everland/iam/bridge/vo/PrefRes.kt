package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Android SetPreference Response
 */
class PrefRes(code: Int, message: String, value: String?) : BaseRes(code, message) {
    /**
     * The stored preference value may be null and is passed on unchanged.
     */
    var data: Data = Data(value)

    class Data(var value: String?)
}

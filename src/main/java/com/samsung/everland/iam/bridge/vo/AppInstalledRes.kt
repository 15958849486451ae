package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * isAppInstalled Response
 */
class AppInstalledRes(code: Int, message: String, isAppInstalled: Boolean) : BaseRes(code, message) {
    /**
     * The flag sits under data, next to the code and message fields inherited from BaseRes.
     */
    var data: Data = Data(isAppInstalled)

    class Data(var isAppInstalled: Boolean)
}

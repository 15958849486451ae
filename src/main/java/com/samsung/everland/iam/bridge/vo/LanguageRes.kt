package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Language Response
 */
class LanguageRes(code: Int, message: String, langCode: String?) : BaseRes(code, message) {
    /**
     * The language code may be null and is passed on unchanged.
     */
    var data: Data = Data(langCode)

    class Data(var langCode: String?)
}

package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * 현장판매 기기등록여부 Response
 */
class StatusRes(code: Int, message: String, status: Int, description: String?) : BaseRes(code, message) {
    /**
     * The status number and its optional description are kept together in data.
     */
    var data: Data = Data(status, description)

    class Data(var status: Int, var description: String?)
}

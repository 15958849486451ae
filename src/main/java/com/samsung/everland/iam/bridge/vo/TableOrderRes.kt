package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Table Order Response
 */
class TableOrderRes(code: Int, message: String, scanCode: String?) : BaseRes(code, message) {
    /**
     * The scanned code may be null and is passed on unchanged.
     */
    var data: Data = Data(scanCode)

    class Data(var scanCode: String?)
}

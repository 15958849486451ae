package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Key Event Response
 */
class KeyEventRes(code: Int, message: String, keyCode: Int) : BaseRes(code, message) {
    /**
     * The key code is held as the plain Int it was given.
     */
    var data: Data = Data(keyCode)

    class Data(var keyCode: Int)
}

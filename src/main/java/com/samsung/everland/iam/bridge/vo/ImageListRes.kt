package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Image List Response
 */
class ImageListRes(code: Int, message: String, selectedImgList: List<String>?) : BaseRes(code, message) {
    /**
     * Null is kept as null rather than turned into an empty list.
     */
    var data: Data = Data(selectedImgList)

    class Data(var selectedImgList: List<String>?)
}

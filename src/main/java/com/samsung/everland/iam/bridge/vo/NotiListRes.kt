package com.samsung.everland.iam.bridge.vo

import com.samsung.everland.iam.data.dto.push.NoticeEntity

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Android Notice List Response
 */
class NotiListRes(code: Int, message: String, pushList: List<NoticeEntity>?) : BaseRes(code, message) {
    /**
     * Notice entities are kept under data.pushList; null is allowed.
     */
    var data: Data = Data(pushList)

    class Data(var pushList: List<NoticeEntity>?)
}

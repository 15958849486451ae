package com.samsung.everland.iam.bridge.vo

import com.samsung.everland.iam.data.dto.qrbarcode.ResGetMembersInfo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Regestriation Registration Number Response
 */
class MemberInfoRes(code: Int, message: String, responses: List<ResGetMembersInfo.MemebersInfo>?) : BaseRes(code, message) {
    /**
     * Wraps the member list under data; a null list stays null.
     */
    var data: Data = Data(responses)

    class Data(var responses: List<ResGetMembersInfo.MemebersInfo>?)
}

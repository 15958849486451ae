/*
 * Member lookup request whose four identifying strings default to null.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

class ReqGetMembersInfo {
    var userId: String? = null
    var userName: String? = null
    var phoneNum: String? = null
    /**
     * 회원카드번호
     */
    var cardNo: String? = null
}

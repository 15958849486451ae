/*
 * Companion request linking a requesting and a receiving membership uid, all nullable.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

class ReqCompanionReg {
    var requestMembershipUid: String? = null
    var receiveMembershipUid: String? = null
    var companionFriendType: String? = null
    var parkType: String? = null
}

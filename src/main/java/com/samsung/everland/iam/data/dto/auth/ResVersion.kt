/*
 * App version response with OS kind, version, forced-update flag and memo as nullable strings,
 * plus the inherited error fields.
 */
package com.samsung.everland.iam.data.dto.auth

import com.samsung.everland.iam.data.dto.BaseResponse

class ResVersion : BaseResponse() {
    var osKindCd: String? = null //OS종류코드
    var appVer: String? = null //앱버전
    var forceYn: String? = null //버전강제업데이트 여부
    var memo: String? = null //메모
    var historySeqNo: String? = null
}

package com.samsung.everland.iam.data.dto.qrbarcode

/**
 * Every field is a nullable string, including the paging values, so numbers are sent as text and
 * unset fields stay null.
 */
class ReqAddCoupon {
    /**
     * 회원권 uid
     */
    var mstId: String? = null
    /**
     * 팩시티코드 MapAppCd
     */
    var facilMappCd: String? = null
    /**
     *  차감예약번호 hpgId
     */
    var hpgId: String? = null
    /**
     * 상품QR바코드 정보 persCpnNo
     */
    var persCpnNo: String? = null
    /**
     * 인증번호 certNo
     */
    var certNo: String? = null
    /**
     * 선물가능여부 giftAvailYn
     */
    var giftAvailYn: String? = null
    /**
     * 테마파크 구분 parkFg
     */
    var parkFg: String? = null
    /**
     *  선물가능친구의 친구회원권 uid
     */
    var friendMembershipUid: String? = null
    /**
     * 페이지 번호
     */
    var pageOffSet: String? = null
    /**
     * 한 페이지에 출력하는 데이터 개수
     */
    var pagePerCount: String? = null
    /**
     * 요청 페이지
     */
    var currentPage: String? = null
}

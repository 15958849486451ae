package com.samsung.everland.iam.data.dto.qrbarcode

import com.samsung.everland.iam.data.dto.BaseResponse

/**
 * Response fields besides those of BaseResponse; each code value comes paired with a display name,
 * and each may be null.
 */
class ResAddCoupon: BaseResponse() {
    /**
     * 쿠폰(상품)명
     */
    var cpnNm: String? = null

    /**
     * 쿠폰(상품) 구분(파라미터)
     */
    var cpnFg: String? = null

    /**
     * 쿠폰(상품) 구분(화면 출력용)
     */
    var cpnFgNm: String? = null

    /**
     * 쿠폰(상품) 채널(파라미터)
     */
    var cpnCh: String? = null

    /**
     * 쿠폰(상품) 채널(화면 출력용)
     */
    var cpnChNm: String? = null

    /**
     * 할인 적용 상품코드(파라미터)
     */
    var discTrgtCd: String? = null

    /**
     * 할인 적용 상품명(화면 출력용)
     */
    var discTrgtNm: String? = null

    /**
     * 할인 타입(파라미터)
     */
    var discType: String? = null

    /**
     * 할인 타입명(화면 출력용)
     */
    var discTypeNm:String? = null

    /**
     * 선물 타입 코드
     */
    var giftTypeCd: String? = null
    /**
     * 선물 타입명
     */
    var giftTypeNm: String? = null
}

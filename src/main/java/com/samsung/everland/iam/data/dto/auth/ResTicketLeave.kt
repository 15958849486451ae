package com.samsung.everland.iam.data.dto.auth

import com.samsung.everland.iam.data.dto.BaseResponse

/**
 * Every value, including counts, dates and amounts, is a nullable string, so callers must parse
 * and null-check before doing arithmetic.
 */
class ResTicketLeave : BaseResponse() {
    /** 회원일련번호  **/
    var membershipUid: String? = null

    /** 이용권순번**/
    var validSeq: String? = null

    /** 입장일자**/
    var enterDate: String? = null

    /** 입장시간 **/
    var enterTime: String? = null

    /**퇴장일자**/
    var leaveDate: String? = null

    /**퇴장시간**/
    var leaveTime: String? = null

    /**이용권순번**/
    var itemSeq: String? = null

    /**이용권수량**/
    var maxCount: String? = null

    /**이용권수량**/
    var useCount: String? = null

    /**입장시간코드  **/
    var enterTimeCode: String? = null // TimeCode

    /**연령종류 구분  **/
    var ageKindCode: String? = null

    /**연령종류별 입장수량 **/
    var ageKindCnt: String? = null

    /** 입장여부  **/
    var enterYn: String? = null // Code

    /** 퇴장여부  **/
    var leaveYn: String? = null // Code

    /** 파크종류  **/
    var parkType: String? = null // Code

    /** QR코드  **/
    var qrCd: String? = null // Code

    /** 이용권코드  **/
    var ticketTypeCode: String? = null // Code

    /** 연속사용일수 (사용가능) **/
    var continueUseDayCount: String? = null

    /** 이용권 조회구분 **/
    var ticketSearchType: String? = null // Code
    /**
     * Kept separate from validSeq and itemSeq, which carry their own identifiers in this response.
     */
    var pticketId: String? = null

    /** 상품설명  **/
    var goodsDescription: String? = null

    /** 비교구성순번값 **/
    var companionGroupId: String? = null

    /** 성인수  **/
    var adultCount: String? = null

    /** 소인수  **/
    var kidCount: String? = null

    /** 청소년수  **/
    var teenagerCount: String? = null

    /** 경로수  **/
    var seniorCount: String? = null

    /** 총수량  **/
    var totalCount: String? = null

    /** 다회권/정액권 총 이용한도  **/
    var multiTicketLimitCount: String? = null

    /** 다회권정액권 총 이용수량  **/
    var multiTicketUseCount: String? = null

    /** 당일 출입여부  **/
    var todayYn: String? = null

    /** 정기권 회원관련 이용권번호(연도 조합)  **/
    var seasonTicketNo: String? = null

    /** 정기권 년도  **/
    var seasonTicketYear: String? = null

    /** 정기권 번호  **/
    var userId: String? = null

    /** 정기권회원 생년월일  **/
    var seasonMemberBirthDate: String? = null

    /** 정기권회원 카드번호  **/
    var seasonMemberCardNo: String? = null

    /** 정기권회원 여부  **/
    var seasonMemberYn: String? = null

    /** 정기권회원 상태코드  **/
    var seasonMemberStatusCd: String? = null //Code

    /** 정기권회원 성명  **/
    var seasonMemberNm: String? = null

    /** 정기권회원 정기권구분코드(정기권)  **/
    var seasonMemberArticleCd: String? = null // Code

    /** 정기권회원 정기권이름  **/
    var seasonMemberArticleNm: String? = null

    /** 정기권회원 사진등록여부  **/
    var seasonMemberPhotoRgstYn: String? = null

    /** 세일즈금액  **/
    var salesAmt: String? = null

    /** 파크타입파트 이용권종류코드 **/
    var useKindCode: String? = null

    /** 유효 시작 일자 **/
    var validStartDate: String? = null

    /** 유효 종료 일자 **/
    var validEndDate: String? = null

    /** 양도가능여부 **/
    var transAvailYn: String? = null

    /** 양도요청여부 **/
    var transRequestYn: String? = null


    /**
     * The trailing semicolon is legal Kotlin and has no effect.
     */
    var ticketRegType : String? = null; // 입장패스타입
}

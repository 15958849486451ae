package com.samsung.everland.iam.data.dto.qrbarcode

/**
 * callRes, paging and park values are strings; callRes takes 0 to 3 as text, or null for purchase
 * history.
 */
class ReqAddExpPass {
    /**
     * 홈에버랜드, 사파리, 캐리비안만 해당
     * 전체 티켓 조회 : 0
     * 오픈예정 : 1
     * 사용가능 : 2
     * 사용완료/만료 : 3
     * (모든 값에서 구매이력 호출 시 null)
     */
    var callRes: String? = null

    /**
     * 상품과 매핑되는 코드(현재는 티켓번호 가 파라미터의 역할을 함)
     */
    var tktKind: String? = null

    /**
     * 정보 조회조건 : HEVERLAND, CARIBBEAN, SAFARI
     */
    var parkFg: String? = null

    /**
     * 조형물 정보
     */
    var qrCd: String? = null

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

/*
 * Defines the integer codes delivered as the result argument of ticketResult for ticket list,
 * registration, transfer, photo, payment-token and QPASS requests, plus callbacks for a login from
 * another device and for an expired account link. TicketRegister's RequestResult turns each server
 * response into one of these codes and passes either a message string or a response object as
 * data.
 */
package com.samsung.everland.android.mobileApp.view.ticket.common;

// 입장권 리스트 관련 리스너 인터페이스
public interface TicketListener {

    /**
     * Sent by TicketRegister.onError for every failed request except the photo check, which
     * reports CHECK_TICKET_PHOTO with success false instead.
     */
    public static final int ERROR                   = -1;
    public static final int NULL                    = 0;    // 상품 리스트 결과 0건
    public static final int ADD_TICKET              = 1;    // 상품 등록 결과
    public static final int REGISTER_QRCODE         = 2;    // QR 코드 등록

    public static final int REQUEST_MT              = 3;    // MT 총 수량
    public static final int REG_TICKET              = 4;    // 상품 등록
    public static final int REG_TICKET_UPDATE       = 5;    // 전체 수량 조회 후 상품등록
    public static final int NONREG_SMART            = 6;    // 비회원 입장권
    public static final int NONREG_SMART_UPDATE     = 7;    // 비회원 전체 수량 조회 후 상품등록

    public static final int LOAD_TICKET_LIST        = 8;    // 입장권 리스트 조회
    public static final int RELOAD_TICKET_LIST      = 9;    // 입장권 리스트 재조회
    public static final int REMOVE_TICKET           = 10;   // 상품 삭제

    /**
     * TicketRegister sends TRANSFER_ENABLE or TRANSFER_DISABLE_SENT according to the request type
     * on both success and failure, so the success flag, not the code, tells the outcome;
     * TRANSFER_DISABLE_NONE comes only from status 622 on a disable request.
     */
    public static final int TRANSFER_ENABLE         = 11;   // 같은 카드번호에 양도 가능한 입장권 있음
    public static final int TRANSFER_DISABLE_SENT   = 12;   // 현재 양도한 입장권 있어 양도 자체가 불가
    public static final int TRANSFER_DISABLE_NONE   = 13;   // 같은 카드번호에 양도 가능한 입장권 없음 & 현재 양도한 입장권 있으나 진행 가능

    public static final int CHECK_TICKET_PHOTO      = 14;   // 개인 입장권 사진 체크
    public static final int REFRESH_REG_TICKET      = 15;   // 개인 입장권 등록시 전체수량 조회 후 새로고침
    public static final int CHECK_ANNUAL_BARCODE    = 16;   // 연간권 바코드 체크

    public static final int GET_SMART_TOKEN         = 17;   // 간편 결제를 위한 토큰 발급 요청
    public static final int PHONE_VERIFY            = 18;   // 전화번호 인증 여부 확인

    public static final int ANNUAL_PHOTO_DATA       = 19;   // 연간권 사진 및 데이터가 담긴 입장권 리스트
    public static final int REG_ETC_TICKET          = 20;   // 자유이용권(전화번호등록) 입장권 등록

    public static final int REG_QPASS_QR            = 21;   // QPASS 입장권 등록
    public static final int USE_QPASS_QR            = 22;   // QPASS QR 사용시 설비 지정 리스트에 들어온 값이 있는지 체크
    /**
     * On success the data is a QpassDataList; on failure it is a message string.
     */
    public static final int GET_QPASS_AVAIL_LIST    = 23;   // 설비지정안된 QPASS QR입장권 사용시, 사용할 수 있는 시설물 최대 3곳 안내

    public static final int SET_QPASS_FACILTY       = 24;   // 설비 지정하여 사용을 진행했을 때
    public static final int CANCEL_QPASS_FACIL      = 25;   // 설비 지정 해제


    /**
     * 입장권 등록/페이즈 변경 리스너
     *
     * @param success : 요청 성공여부
     * @param result  : 요청 결과
     */
    void ticketResult(boolean success, int result, Object data);

    /**
     * 다른기기에서 로그인한 경우 처리
     */
    void duplicateLogin();

    /**
     * 회원정보 연동 만료 처리
     */
    void expiredAcntTkn();


}

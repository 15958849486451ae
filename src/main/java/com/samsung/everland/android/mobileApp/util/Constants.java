/*
 * Central table of constants for the app: the backend address and the URLs built from it, the page
 * keys that pick a screen, server code values, SharedPreferences file and key names, notification
 * channel ids, push payload keys and type values, error codes and permission request codes. The
 * class has only public static final fields and no logic. Renaming a preference key means values
 * stored under the old key are no longer found. Changing a code or payload key changes what is
 * matched against server or push data.
 */
package com.samsung.everland.android.mobileApp.util;

/**
 * Every field is initialised from literals or other constants, so each is a compile-time constant
 * and is copied into the classes that use it; after changing a value, rebuild all its users, not
 * just this class.
 */
public final class Constants {
    // 백엔드 서버
    public static final String BASE_URL = "stk.parkapp.example/epsvc/";

    // SSL 설정
    public static final boolean SSL_USE = true;

    /**
     * Y and N are the two flag values; compare strings with equals, since values read from a
     * response are separate String objects.
     */
    public static final String FIELD_Y = "Y";

    /*Server Join Field Value*/
    public static final String FIELD_N = "N";

    /**
     * Key whose value names a screen; the SCHEME_ strings below are those values, so each one must
     * stay distinct or two screens would match the same value.
     */
    public static final String SCHEME_KEY = "page";
    public static final String SCHEME_LOGIN = "login";
    // 시설
    public static final String SCHEME_FACIL = "facil";
    // 티켓 등록
    public static final String SCHEME_TICKET_REG = "reg_ticket";
    // 쿠폰 등록
    public static final String SCHEME_CPN_REG = "reg_coupon";
    // QPASS 등록
    public static final String SCHEME_QPASS_REG = "reg_qpass";
    // LENNY 등록
    public static final String SCHEME_LENNY = "lenny";
    // 시설 상세
    public static final String SCHEME_FACIL_SEARCH = "facil_search";
    /**
     * Detail pages for facility kinds, plus the list, map and map-view pages; each suffix is
     * distinct, so they can be matched by exact equality without clashing.
     */
    public static final String SCHEME_FACIL_RESTAURANT_DETAIL = "facil_restaurant_detail";
    public static final String SCHEME_FACIL_ENT_DETAIL = "facil_ent_detail";
    public static final String SCHEME_FACIL_ZOO_DETAIL = "facil_zoo_detail";
    public static final String SCHEME_FACIL_PLAN_DETAIL = "facil_plan_detail";
    public static final String SCHEME_FACIL_AMNT_DETAIL = "facil_amnt_detail";
    public static final String SCHEME_FACIL_GIFT_DETAIL = "facil_gift_detail";
    public static final String SCHEME_FACIL_ATTR_DETAIL = "facil_attr_detail";
    public static final String SCHEME_FACIL_LIST = "facil_list";
    public static final String SCHEME_FACIL_MAP = "facil_map";
    public static final String SCHEME_FACIL_MAPVIEW = "facil_mapview";


    // 뉴스 & 이벤트
    public static final String SCHEME_NEWS_AND_EVENTS = "newsevent";
    // 바로쓰기 코드
    public static final String SCHEME_CODE = "code";
    // 설정
    public static final String SCHEME_SETTING = "setting";
    // 튜토리얼
    public static final String SCHEME_SETTING_TUTOR = "setting_tutor";
    // 오픈소스 라이브러리 라이선스
    public static final String SCHEME_SETTING_OPENSRC = "setting_opensrc";
    // 이용권
    public static final String SCHEME_TICKET = "ticket";
    // 일반 이용권 상세
    public static final String SCHEME_TICKET_GENERAL = "ticket_general";
    // 연간 이용권 상세
    public static final String SCHEME_TICKET_ANNUAL = "ticket_annual";
    // 기타 이용권 등록
    public static final String SCHEME_TICKET_ETC_REG = "ticket_mng";
    // QR 등록
    public static final String SCHEME_TICKET_REG_RSVLIST = "ticket_rsvlist";
    /**
     * QR and SMS registration page values sit beside the reservation-list value and belong to the
     * same ticket registration group.
     */
    public static final String SCHEME_TICKET_REG_QR = "reg_qr";
    public static final String SCHEME_TICKET_REG_SMS = "reg_sms";
    // 연간 이용권 등록 본인 인증오류 처리
    public static final String SCHEME_TICKET_REG_ANNUAL_AUTH = "reg_annual_auth";
    // 연간 이용권 등록
    public static final String SCHEME_TICKET_REG_ANNUAL = "reg_annual";
    // 등록 완료
    public static final String SCHEME_TICKET_REG_DONE = "reg_done";
    // 쿠폰
    public static final String SCHEME_CPN = "coupon";
    // 쿠폰 등록 완료
    public static final String SCHEME_CPN_REG_DONE = "coupon_reg_done";
    // 쿠폰 상세
    public static final String SCHEME_CPN_DETAIL = "coupon_detail";
    // 버스 탑승 등록
    public static final String SCHEME_BPLIST = "bplist";
    // 판다 x 레니 리스트
    public static final String SCHEME_LENNYLIST = "lenny_list";
    // 판다 x 레니 소개
    public static final String SCHEME_LENNY_INTRO = "lenny_intro";
    // 판다 x 레니 등록 완료
    public static final String SCHEME_LENNY_SUCCESS = "lenny_success";
    // 모바일 상품권 등록
    public static final String SCHEME_GIFT_CARD_REG = "giftcard_reg";
    // 모바일 상품권 등록 완료
    public static final String SCHEME_GIFT_CARD_SENT = "giftcard_sent";
    // 모바일 상품권 보관함
    public static final String SCHEME_GIFT_CARD_MY_CARD = "giftcard_mycard";

    ///////////////////////////////////////////////////////////////////////////////////////////
    // String
    ///////////////////////////////////////////////////////////////////////////////////////////

    // 식사 쿠폰 / 식권 / 식사 안내 코드
    public static final String MEAL_COUPON = "CP001";
    /**
     * Meal codes share the CP numbering with ETC_QPASS (CP004) further down; a new code in this
     * family must not reuse any of these four values.
     */
    public static final String MEAL_TICKET = "CP002";
    public static final String MEAL_GUIDE = "CP003";

    /**
     * Font type selector: 0 picks the default asset pair and 1 picks the Chinese pair below.
     */
    public static final int FONT_TYPE_DEF = 0;
    public static final int FONT_TYPE_CHN = 1;

    /**
     * Paths are relative to the APK assets folder. Both Chinese entries name the same file, so in
     * the Chinese pair bold and normal do not come from different font files.
     */
    public static final String ASSET_FONT_DEF_BOLD   = "fonts/SpoqaHanSansBold.ttf";
    public static final String ASSET_FONT_DEF_NORMAL = "fonts/SpoqaHanSansRegular.ttf";
    public static final String ASSET_FONT_CHN_BOLD   = "fonts/DroidSansFallback.ttf";
    public static final String ASSET_FONT_CHN_NORMAL = "fonts/DroidSansFallback.ttf";

    /**
     * Error codes: 0 means no action is needed and each failure kind has its own negative value.
     * They never overlap the positive HTTP status values below.
     */
    public static final int ERR_NO_ACT   = 0;
    public static final int ERR_CONNECT  = -1;
    public static final int ERR_NETWORK  = -2;
    public static final int ERR_SERVER   = -3;
    public static final int ERR_SYSTEM   = -4;
    public static final int ERR_FINISH   = -5;
    public static final int ERR_NOTICE   = -6;

    // 기타 Q-PASS 코드
    public static final String ETC_QPASS = "CP004";

    // 연령코드
    public static final String AGE_ADULT    = "B000";
    /**
     * Age codes run B000 to B003 for adult, teenager, kid and senior.
     */
    public static final String AGE_TEENAGER = "B001";
    public static final String AGE_KID      = "B002";
    public static final String AGE_SENIOR   = "B003";

    /**
     * Ticket validity codes for weekday, weekend and all days.
     */
    public static final String TICKET_WEEKDAY = "WD";
    public static final String TICKET_WEEKEND = "WN";
    public static final String TICKET_ALLDAY  = "WA";

    /**
     * Reservation keys; RSV_KEY_LENNY holds the same string as SCHEME_LENNY, but the two are used
     * as separate kinds of key.
     */
    public static final String RSV_KEY_LENNY     = "lenny";
    public static final String RSV_KEY_SMARTWAITING = "vline";
    public static final String RSV_KEY_DISABLEDWAITING = "disabled";

    /**
     * 200 is the standard HTTP OK; 631 and 602 fall outside the standard 1xx to 5xx classes, so
     * they are server-defined results and have to be checked by exact value.
     */
    public static final int HTTP_STATUS_OK = 200;
    public static final int HTTP_STATUS_EPTKN = 631;
    public static final int HTTP_STATUS_DLI = 602;

    /** 권한체크 */
    public static final int PERMIT_CAMERA       = 1000;
    /**
     * Permission request codes must be distinct so that the result callback can tell which request
     * it is answering.
     */
    public static final int PERMIT_LOCATION     = 1001;
    public static final int PERMIT_READ_STORAGE = 1002;

    /**
     * Site pages opened from the app; each carries from=app in its query string.
     */
    public static final String URL_PARK = "http://www.parkapp.example/mobile/today2.html?from=app";       // 금일의 테마파크
    public static final String URL_EVERCHARGE = "http://www.parkapp.example/mobile/redirect/charge.el?from=app";  // 요금
    public static final String URL_LENNY_FAQ = "https://www.parkapp.example/mobile/redirect/faq.el?from=app";     // FAQ
    public static final String URL_CARD = "http://www.parkapp.example/m/card/android/card.html?from=app";           // 카드
    public static final String URL_TUTORIAL = "https://www.parkapp.example/mobile/app/guide_01.html?from=app";     // 앱 이용 가이드
    public static final String URL_TRAFFIC = "https://www.parkapp.example/mobile/etc/traffic/how_traffic_info.html?from=app";  // 교통안내

    /**
     * Information pages in Simplified Chinese, Traditional Chinese and English.
     */
    public static final String URL_INFO_SC = "https://www.parkapp.example/mobile/chineseg?from=app";   // 简体版
    public static final String URL_INFO_TC = "https://www.parkapp.example/mobile/chineseb?from=app";   // 繁體版
    public static final String URL_INFO_ENG = "https://www.parkapp.example/mobile/english?from=app";   // 영문
    public static final String URL_PERSONAL = "https://www.parkapp.example/mobile/etc/personalinfo/personal_info01/personal_info.html?from=app";    // 개인정보

    public static final String URL_OPER_TIME = "https://www.parkapp.example/mobile/park/app.html?from=app";     // 운영시간
    public static final String URL_LOCATION = "https://www.parkapp.example/web/park/personalinfo/api_info/terms.html?from=app";     // 위치정보 사용약관

    /**
     * Unlike most URLs here, the policy-revision, store and gift-card pages carry no from=app
     * parameter.
     */
    public static final String URL_POLICYVERSION = "https://www.parkapp.example/mobile/etc/policyrevision/list.html";

    /*매장 안내*/
    public static final String URL_ILMO_STORE = "https://www.parkapp.example/mobile/etc/ilmo/store_info.html";

    /*상품권 구매 및 반품정책*/
    public static final String URL_GIFT_CARD_POLICY = "https://www.parkapp.example/mobile/etc/provision/gc_provision/provision.html";

    /*꽃 검색 (사진 분석)*/
    public static final String URL_FLOWER_SEARCH = "https://flower.parkapp.example/search";

    // 기타 이용권 등록 후 전달하는 Intent Key
    public static final String INTENT_AFTER_TICKET_ADDED = "etcticket_added";

    /**
     * Switches the analytics integration on; ADOBE_APPTAG is the tag it is configured with.
     */
    public static final boolean isUseAdobe = true;

    /*Adobe AppTag*/
    public static final String ADOBE_APPTAG = "YOUR_ADOBE_APP_TAG";

    /*마지막 이용권 ID*/
    public static final String PREFS_LAST_PTICKETID="pticketId";

    // URL 생성
    public static final String URL_FINDID = "https://www.parkapp.example/mobile/join/findid.el?from=appjoin&from=app";
    /**
     * The find-id and find-password URLs both put from twice in the query, once as appjoin and
     * once as app.
     */
    public static final String URL_FINDPASS = "https://www.parkapp.example/mobile/join/findpass.el?from=appjoin&from=app";
    public static final String URL_JOININDEX = "https://www.parkapp.example/mobile/redirect/join.el?from=app";
    public static final String URL_JOIN_SNS = "https://www.parkapp.example/mobile/sns/signup";

    public static final String URL_OPENSOURCE = "file:///android_asset/OpenSourceLicense.html";         // 오픈소스 라이선스

    public static final String URL_NOTICE = SSL_USE ? "https://" + BASE_URL + "web/board/getNoticeList" :
            "http://" + BASE_URL + "web/board/getNoticeList";
    public static final String URL_NOTICE_DETAIL = SSL_USE ? "https://" + BASE_URL + "web/board/getNoticeView" :
            "http://" + BASE_URL + "web/board/getNoticeView";

    // {1}:accesskey
    public static final String URL_REQUEST_LOGIN = "https://www.parkapp.example/mobile/login/3rd/auth.el?accesskey={1}&from=app&channel_fg=el_app&url=";

    /**
     * Built by appending a target page to the login URL after url=, so the {1} access-key
     * placeholder is still in the string and must be replaced before use. The target is appended
     * as plain text, without URL encoding.
     */
    public static final String URL_MY_ANNUAL_LIST = URL_REQUEST_LOGIN + "https://www.parkapp.example/mobile/mypage/vip/yearly.el";    // 나의 연간 이용권

    /**
     * Mobile order list, opened through the same login URL as the other pages that take an access
     * key.
     */
    public static final String URL_MOBILEORDER_LIST = URL_REQUEST_LOGIN + "https://reservation.parkapp.example/mobile/mypageMOrder.html";    // 모바일 오더 목록
    public static final String URL_MOBILEORDER_PICKUP = "https://reservation.parkapp.example/mobile/expay.do?method=validCh&entryKey=ELPU0001";
    /**
     * {2} stands for the entry key; the pickup URL above fixes it to a literal key instead.
     */
    public static final String URL_MOBILEORDER_TABLE = "https://reservation.parkapp.example/mobile/expay.do?method=validCh&entryKey={2}";

    // SMART 등록
    public static final String URL_SMART_PURCHASE = "https://www.parkapp.example/mobile/login/3rd/auth.el?accesskey={1}&from=app&url={2}&channel_fg=el";
    /**
     * Reservation main page and my-reservation page, each opened through the login URL, so both
     * need {1} replaced.
     */
    public static final String URL_SMART_RSV = URL_REQUEST_LOGIN + "https://reservation.parkapp.example/mobile/main.html";
    public static final String URL_SMART_LIST = URL_REQUEST_LOGIN + "https://reservation.parkapp.example/mobile/mypage.html";

    public static final String URL_TICKET_INFO = "https://www.parkapp.example/mobile/park/how/charge/how_use_method_app.html?from=app";  // 이용권 사용 방법

    /**
     * Withdrawal, profile edit and consent pages all go through the login URL and need {1}
     * replaced.
     */
    public static final String URL_UNREGISTER = URL_REQUEST_LOGIN + "https://www.parkapp.example/mobile/redirect/withdraw.el";            // 회원탈퇴
    public static final String URL_MODIFY = URL_REQUEST_LOGIN + "https://www.parkapp.example/mobile/redirect/userinfo.el";         // 회원정보수정
    public static final String URL_VOC_AGREE = URL_REQUEST_LOGIN + "https://www.parkapp.example/mobile/redirect/voc_agree.el?from=app";
    public static final String URL_ANNUAL_INFO = "https://www.parkapp.example/mobile/park/how/charge/how_charge.html?from=app";

    // 웹 쿠폰 등록하기
    public static final String URL_WEB_COUPON = URL_REQUEST_LOGIN + "https://reservation.parkapp.example/mobile/coupon.html";


    /**
     * Custom-scheme link whose {1} is replaced with a coupon code before it is launched.
     */
    public static final String URL_KAKAOT = "kakaot://launch?page=coupon&code={1}";
    public static final String URL_OUTLINK_KAKAO = "https://dapi.kakao.com/";

    public static final String URL_STORE_KAKAOT = "market://details?id=com.kakao.taxi";

    // 룰렛 게임 URL
    public static final String URL_ROULETTE = SSL_USE ? "https://" + BASE_URL + "web/roulette/getRouletteView" :
            "http://" + BASE_URL + "web/roulette/getRouletteView";

    // 게임 URL
    public static final String URL_GAMEPLAY = "https://sticketstage.parkapp.example/epsvc/web/game/getGameView";

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // SharedPreferences
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static final String PREFS_EVERLAND = "everland";        /*앱의 Prefs 파일명*/

    // 게스트 or 회원
    public static final String PREFS_ACNT_FG = "acntFg";

    /**
     * Value for PREFS_ACNT_FG that marks a logged-in member, as opposed to a guest.
     */
    public static final String PREFS_MEMBER = "member";

    /*회원 이름*/
    public static final String PREFS_NUMBER_NM = "memberNm";

    // MEMBER UID
    public static final String PREFS_MEMBER_UID = "memberUid";

    /*Token Management*/
    public static final String PREFS_ACNTTKN = "authToken";       /*서버 토큰*/
    /**
     * Preference key for the time of the latest notification; it sits beside the server token key.
     */
    public static final String PREFS_NOTI_DTM = "notiDateTime";   /*알림 일시*/

    /*푸시 토큰*/
    public static final String PREFS_PUSH_TOKEN = "pushToken";
    /**
     * The push token and the FCM token are kept under separate keys.
     */
    public static final String PREFS_FCM_TOKEN = "fcmToken";

    /*AutoLogIn Op*/
    public static final String PREFS_AUTO_LOGIN = "autoLogIn";

    /*팝업 노출에 대한 여부 플래그*/
    public static final String PREFS_LENNY_GUIDE_DTM = "lennyGuide"; /*레니 이용 방법*/
    /**
     * Preference keys that record whether a popup or check has already been shown.
     */
    public static final String PREFS_UPDATE_CHECK = "updateCheck";  /*업데이트 확인*/
    public static final String PREFS_USE_OUTLINK = "UseOutLink";

    /*시설 필터*/
    public static final String PREFS_FACIL_FILTER = "facilityFilter";

    /*알림 채널*/
    public static final String NOTI_CHANNEL = "noti_channel";
    /**
     * On Android 8 and later a notification channel is identified by its id string, so changing a
     * value here creates a new channel and leaves the old one in place.
     */
    public static final String NOTI_GAME_CHANNEL = "noti_game_channel";

    // Notification Message
    public static final String NOTI_KEY_TITLE = "title";     /*제목 - 혹은 상품명*/
    /**
     * Keys read from a push message's data. memberUid is also the PREFS_MEMBER_UID key, but the
     * two live in different stores and do not affect each other.
     */
    public static final String NOTI_KEY_BODY = "body";       /*내용 - 푸시 메세지*/
    public static final String NOTI_KEY_ID = "id";         /*message ID*/
    public static final String NOTI_KEY_TYPE = "type";       /*푸시 타입*/
    public static final String NOTI_KEY_FACIL_ID = "facilId";   /*시설코드*/
    public static final String NOTI_KEY_LINK_URL = "linkUrl";  /*alert시 이동 페이지*/
    public static final String NOTI_KEY_DATE = "date";     /*일정 - 날짜*/
    public static final String NOTI_KEY_TIME = "time";     /*일정 - 시간*/
    public static final String NOTI_KEY_FACIL_NM = "facilNm";  /*시설명*/
    /**
     * Localised facility names come under separate keys for English and two Chinese variants.
     */
    public static final String NOTI_KEY_FACIL_NM_EN = "facilEnNm";
    public static final String NOTI_KEY_FACIL_NM_HK = "facilHkNm";
    public static final String NOTI_KEY_FACIL_NM_CN = "facilCnNm";
    public static final String NOTI_KEY_MEMBER_UID = "memberUid";    /*회원 UID*/
    public static final String NOTI_KEY_LAUNCH = "launch";     /*실행할 이용권 페이지*/
    public static final String NOTI_KEY_USE_FROM = "useFromTm"; /*예약시간*/
    public static final String NOTI_KEY_SLOT_FROM = "slotFromTm"; /*예약 슬롯 시작시간*/
    public static final String NOTI_KEY_SLOT_TO = "slotToTm"; /*예약 슬롯 종료시간*/
    public static final String NOTI_KEY_SLOT_SEQ = "slotSeq"; /*슬롯 순번*/
    public static final String NOTI_KEY_LANG_CD = "langCd"; /*언어코드*/
    public static final String NOTI_KEY_IMG_URL = "imgUrl"; /*이미지 URL*/

    public static final String NOTI_TYPE_VLINE = "VLINE";                   // Vline
    public static final String NOTI_TYPE_BIRTHDAY = "BIRTHDAY";             // 생일축하 쿠폰
    /**
     * CPON and CPN are different types that differ by one letter, so they must be matched exactly
     * and not by prefix.
     */
    public static final String NOTI_TYPE_COUPON_A = "CPON";                 // 마케팅 쿠폰
    public static final String NOTI_TYPE_COUPON = "CPN";                   // 쿠폰
    public static final String NOTI_TYPE_NO_USE_COUPON = "NOUSECPN";
    public static final String NOTI_TYPE_AENT = "AENT";                   // 입장 안내
    public static final String NOTI_TYPE_ANNUAL_ENTER = "ENTR";                 // 연간회원 입장 안내
    public static final String NOTI_TYPE_GAME = "GAME";
    public static final String NOTI_TYPE_BULLETIN = "NTC";                   // 서버 공지
    public static final String NOTI_TYPE_CANCEL = "DROP";                  // 예약 취소
    public static final String NOTI_TYPE_ETC = "ETC";                   // 기타
    public static final String NOTI_TYPE_ON_BOARD = "ONBOARD";                   // 탑승 알림

    /**
     * NOTI_KEY_LAUNCH values that name the page to open from a notification.
     */
    public static final String NOTI_LAUNCH_COUPON = "launch_coupon";        // 쿠폰
    public static final String NOTI_LAUNCH_BULLETIN = "launch_bulletin";      // 서버 공지
    public static final String NOTI_LAUNCH_ON_BOARD = "launch_onboard";       // 탑승 알림
    public static final String NOTI_LAUNCH_CANCEL = "launch_cancel";         // 예약 취소
    public static final String NOTI_LAUNCH_ANNUAL = "launch_annual";         // 연간회원 입장 안내

    public static final String NOTI_LAUNCH_ETC = "launch_etc";           // 기타

    /**
     * Preference keys for the stored disabled-waiting code and its date.
     */
    public static final String PREFS_DISABLED_CODE = "disabledCode";
    public static final String PREFS_DISABLED_DATE = "disabledDate";
}

/*
 * Describes one reservation as a Realm object keyed by a value that genKey builds from the
 * facility ID and start time. Fields marked @Ignore hold server-side details such as tokens,
 * status codes, wait minutes, image URL and sort order. Realm keeps no column for them, so they
 * exist only on the object in memory. A caller fills the fields through the constructor or
 * setters, then calls genKey before storing, because nothing else sets the primary key.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

// 예약 정보
@RealmClass
public class Reservation implements RealmModel {

    @Ignore
    private String acntTkn;                 // 엑세스 토큰

    @Ignore
    private String facilNm;                 // 시설명
    /**
     * Primary key, set only by genKey. Two reservations with the same facility ID and start time
     * produce the same key, so they map to one stored row.
     */
    @PrimaryKey
    private String key;                     // Database Only
    private String facilId;                 // 시설 ID
    private String useFromTm;               // 사용 시작 시간
    private String useToTm;                 // 사용 종료 시간

    private String headCnt;                 // 인원 수

    private String pTicketId;               // 이용권 유효 ID

    private String ageFgCd;                 // 연령 Code String

    private String amemberNm;               // 회원 이름

    private String prsvQrCd;                // QR 코드

    private String rsvType;                 // 예약 유형

    private String brdFromTm;               // Broadcasting Start Time : 방송 시작 시간

    private String brdToTm;                 // Broadcasting End Time : 방송 종료 시간

    /**
     * Stored as the text given; nothing here checks that it is Y or N.
     */
    private String vrSendPushYn;             // VR 방송 알림 : Y: 사용함, N: 사용 안함

    private String rsvReqNo;                // 예약 요청 번호

    /**
     * From here, the result and check-in fields are not persisted. A Reservation read back from
     * Realm will not carry the values set on the original object.
     */
    @Ignore
    private String procStatCd;              // VR 관람 예약 처리 결과

    @Ignore
    private String vrConfYn;                // VR 예약 조회시

    @Ignore
    private String confMmCd;                // 확인 알림 메시지 코드

    @Ignore
    private String expcWaitMm;              // 체크인 예상 시간  분

    @Ignore
    private String enterAbleMm;             // 체크인 유효 시간  분

    @Ignore
    private String grpVline;                // 그룹 회선 ID

    /**
     * reserved1 to reserved3 are stored columns that this class gives no meaning; it only reads
     * and writes them.
     */
    private String reserved1;

    private String reserved2;

    private String reserved3;

    @Ignore
    private String thmbImgeUrl;             // 이미지 URL (Included HOST)

    /**
     * A primitive int that is not persisted, so it reads 0 unless setSortOrd is called on this
     * same object.
     */
    @Ignore
    private int sortOrd;                    // Sort Order : 예약 리스트가 날짜별로 정렬되어 있지 않은 경우에 정렬 순서를 표시한다.

    public Reservation() {
    }

    /**
     * Copies the given values but leaves key and headCnt unset. Call genKey after this constructor
     * before storing the object.
     */
    public Reservation(String acntTkn, String facilId, String useFromTm, String useToTm,
                       String pTicketId, String ageFgCd, String amemberNm, String prsvQrCd, String rsvType, String brdFromTm, String brdToTm) {
        this.acntTkn = acntTkn;
        this.facilId = facilId;
        this.useFromTm = useFromTm;
        this.useToTm = useToTm;

        this.pTicketId = pTicketId;
        this.ageFgCd = ageFgCd;
        this.amemberNm = amemberNm;

        this.prsvQrCd = prsvQrCd;
        this.rsvType = rsvType;
        this.brdFromTm = brdFromTm;
        this.brdToTm = brdToTm;
    }


    /**
     * Joins facilId and useFromTm as text: facility F01 starting at 1030 gives the key F011030. A
     * null part becomes the text null, so key is never null after this runs. Call it again after
     * setFacilId or setUseFromTm, because those setters do not update key.
     */
    public void genKey() {
        this.key = facilId + useFromTm;
    }


    public String getAcntTkn() {
        return acntTkn;
    }

    public String getAgeFgCd() {
        return ageFgCd;
    }

    public String getAmemberNm() {
        return amemberNm;
    }

    public String getBrdFromTm() {
        return brdFromTm;
    }

    public String getBrdToTm() {
        return brdToTm;
    }

    public String getConfMmCd() {
        return confMmCd;
    }

    public String getEnterAbleMm() {
        return enterAbleMm;
    }

    public String getExpcWaitMm() {
        return expcWaitMm;
    }

    public String getFacilId() {
        return facilId;
    }

    public String getFacilNm() {
        return facilNm;
    }

    public String getGrpVline() {
        return grpVline;
    }

    public String getHeadCnt() {
        return headCnt;
    }

    public String getProcStatCd() {
        return procStatCd;
    }

    public String getPrsvQrCd() {
        return prsvQrCd;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public String getRsvReqNo() {
        return rsvReqNo;
    }

    public String getRsvType() {
        return rsvType;
    }

    /**
     * Returns 0 when setSortOrd was never called on this object.
     */
    public int getSortOrd() {
        return sortOrd;
    }

    public String getThmbImgeUrl() {
        return thmbImgeUrl;
    }

    public String getUseFromTm() {
        return useFromTm;
    }

    public String getUseToTm() {
        return useToTm;
    }

    public String getVrConfYn() {
        return vrConfYn;
    }

    public String getVrSendPushYn() {
        return vrSendPushYn;
    }

    public String getpTicketId() {
        return pTicketId;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public void setBrdFromTm(String brdFromTm) {
        this.brdFromTm = brdFromTm;
    }

    public void setBrdToTm(String brdToTm) {
        this.brdToTm = brdToTm;
    }

    public void setConfMmCd(String confMmCd) {
        this.confMmCd = confMmCd;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public void setFacilNm(String facilNm) {
        this.facilNm = facilNm;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public void setRsvReqNo(String rsvReqNo) {
        this.rsvReqNo = rsvReqNo;
    }

    public void setRsvType(String rsvType) {
        this.rsvType = rsvType;
    }

    public void setSortOrd(int sortOrd) {
        this.sortOrd = sortOrd;
    }

    public void setThmbImgeUrl(String thmbImgeUrl) {
        this.thmbImgeUrl = thmbImgeUrl;
    }

    public void setUseFromTm(String useFromTm) {
        this.useFromTm = useFromTm;
    }

    public void setVrConfYn(String vrConfYn) {
        this.vrConfYn = vrConfYn;
    }

    public void setVrSendPushYn(String vrSendPushYn) {
        this.vrSendPushYn = vrSendPushYn;
    }


}

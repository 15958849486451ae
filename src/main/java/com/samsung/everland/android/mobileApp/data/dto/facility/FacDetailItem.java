/*
 * Holds one block of facility detail, covering description, V-line availability, wait and
 * open/close information, media URLs and linked lists of images, slots and play times, as a Realm
 * object that FacDetail links to for its V-line and static parts. Every scalar is kept as a String
 * exactly as supplied, with no parsing or checking. The primary key has no default and is written
 * only through setKey, while grpVline and vrEndTime are excluded from persistence.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

// 시설 상세 조회 ITEM
@RealmClass
public class FacDetailItem implements RealmModel{
    /**
     * Primary key with no getter; setKey is its only writer, so the caller must assign a value not
     * used by another stored item before saving, because Realm allows one object per primary-key
     * value.
     */
    @PrimaryKey
    private String key;
    private String facilDesc;                   //시설 설명
    private String vLineAbleTm;                 //V-line 5분 단위로 받음
    private String vLineStatCd;                 //V-line 상태
    private String vLineAbleYn;                 //V-line 상태를 YN으로 전환함 (1.Y 2.N)

    private String waitLvl;                     //대기 레벨
    private String waitMm;                      //대기 시분 00:00
    private String waitText;                    //대기 문구
    private String closeStatCd;                 //종료 상태코드
    private String closeTm;                     //종료 시간
    private String useEp;                       //이용권한설명
    private String openTm;                      //오픈시간
    /**
     * Kept as text, so any numeric ordering needs parsing first: as strings "10" compares before
     * "9".
     */
    private String facilMOrder;                 //시설출력순서
    private String availDtlDesc;                //가용 상세 설명
    private String videoUrl;
    private String disabledRsvAble;

    //Realm List...
    private RealmList<Image> imgUrlList;        //시설이미지URL 리스트 조회
    /**
     * Realm-managed links to Slot objects; on an unmanaged instance this stays null until
     * setSlotList assigns a list.
     */
    private RealmList<Slot> slotList;          //Slot 정보조회    => Group && Premiere
    private RealmList<PlayTime> facilPlayList;  //시설운영시간    => Group && Premiere
    @Ignore
    private String grpVline;                    // group Vline 정보 보여주기 위해

    private String limitImgUrl;

    /**
     * Ignored by Realm like grpVline, so it is never read back from stored items.
     */
    @Ignore
    private String vrEndTime;                   //VR 게임 종료시간

    /**
     * Persisted modification timestamp string, copied as given; nothing in this class compares or
     * updates it.
     */
    private String mdfDtm;                      //수정 일시
    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * Public no-argument constructor that Realm uses to create instances; every field starts null.
     */
    public FacDetailItem() {
    }

    public String getFacilDesc() {
        return facilDesc;
    }

    public void setFacilDesc(String facilDesc) {
        this.facilDesc = facilDesc;
    }

    public String getvLineAbleTm() {
        return vLineAbleTm;
    }

    public void setvLineAbleTm(String vLineAbleTm) {
        this.vLineAbleTm = vLineAbleTm;
    }

    public String getvLineStatCd() {
        return vLineStatCd;
    }

    public void setvLineStatCd(String vLineStatCd) {
        this.vLineStatCd = vLineStatCd;
    }

    public String getvLineAbleYn() { return vLineAbleYn; }

    public void setvLineAbleYn(String vLineAbleYn) { this.vLineAbleYn = vLineAbleYn; }

    public String getWaitLvl() {
        return waitLvl;
    }

    public void setWaitLvl(String waitLvl) {
        this.waitLvl = waitLvl;
    }

    public String getWaitMm() {
        return waitMm;
    }

    public void setWaitMm(String waitMm) {
        this.waitMm = waitMm;
    }

    public String getWaitText() {
        return waitText;
    }

    public void setWaitText(String waitText) {
        this.waitText = waitText;
    }

    public String getCloseStatCd() {
        return closeStatCd;
    }

    public void setCloseStatCd(String closeStatCd) { this.closeStatCd = closeStatCd; }

    public String getCloseTm() {
        return closeTm;
    }

    public void setCloseTm(String closeTm) {
        this.closeTm = closeTm;
    }

    public String getUseEp() {
        return useEp;
    }

    public String getOpenTm() {
        return openTm;
    }

    public void setOpenTm(String openTm) {
        this.openTm = openTm;
    }

    public RealmList<Image> getImgUrlList() {
        return imgUrlList;
    }

    /**
     * On an unmanaged instance this keeps the given list reference itself, so later edits to that
     * list show through this item.
     */
    public void setImgUrlList(RealmList<Image> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public RealmList<Slot> getSlotList() {
        return slotList;
    }

    public void setSlotList(RealmList<Slot> slotList) {
        this.slotList = slotList;
    }

    public RealmList<PlayTime> getFacilPlayList() {
        return facilPlayList;
    }

    public void setFacilPlayList(RealmList<PlayTime> facilPlayList) {
        this.facilPlayList = facilPlayList;
    }

    public String getGrpVline() { return grpVline; }

    public void setGrpVline(String grpVline) { this.grpVline = grpVline; }

    public String getFacilMOrder() { return facilMOrder; }

    public void setFacilMOrder(String facilMOrder) { this.facilMOrder = facilMOrder; }

    public String getAvailDtlDesc() { return availDtlDesc; }

    public void setAvailDtlDesc(String availDtlDesc) { this.availDtlDesc = availDtlDesc; }

    public String getLimitImgUrl() { return limitImgUrl; }

    public void setLimitImgUrl(String limitImgUrl) { this.limitImgUrl = limitImgUrl; }

    public String getVrEndTime() { return vrEndTime; }

    public String getMdfDtm() {
        return mdfDtm;
    }

    public void setMdfDtm(String mdfDtm) {
        this.mdfDtm = mdfDtm;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public String getDisabledRsvAble() {
        return disabledRsvAble;
    }

    public void setDisabledRsvAble(String disabledRsvAble) {
        this.disabledRsvAble = disabledRsvAble;
    }

    /**
     * Only writer of the primary key; unlike Category.genKey, nothing here derives it from other
     * fields.
     */
    public void setKey(String key) {
        this.key = key;
    }
}

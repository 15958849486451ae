/*
 * Holds one facility's data, kept in two kinds of fields. Fields without @Ignore are persisted by
 * Realm, and every public accessor for them goes through a realmGet$/realmSet$ pair. A
 * Realm-managed proxy subclass overrides that pair, so a stored item reads and writes the database
 * instead of the plain Java field. Fields marked @Ignore (wait values, opening hours, close
 * status, customer count, slots, play info) are never stored, and their accessors touch the field
 * directly. The constructor has to run the proxy context injection before any of these accessors
 * are used on a managed instance.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.FacItemRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;

// <대분류>에 관한 데이터 중 시설정보
@RealmClass
public class FacItem implements RealmModel, FacItemRealmProxyInterface {
    // 시설 아이디
    @PrimaryKey
    private String facilId;
    // 시설 명
    private String facilNm;
    // 설명
    private String facilDesc;
    // 사용고객수
    @Ignore
    private String useEp;
    //검색시설종류코드
    private String searchFacilKindCd;
    // 대기레벨
    @Ignore
    private String waitLvl;
    // 대기레벨 텍스트
    @Ignore
    private String waitText;
    // 대기분
    @Ignore
    private String waitMm;
    // 장애아동동반여부
    private String childWithYn;
    // 픽업여부
    private String pickupYn;
    // 배송여부
    private String dlvrYn;
    // 입장제한최소인원
    private String hlmtFromNum;
    // 입장제한최대인원
    private String hlmtToNum;
    // 시간필요여부
    private String tableYn;
    // 키워드
    private String keyword;
    // 정렬순서
    private String sortOrd;
    // 신청가능여부
    private String rsvAbleYn;
    // 예약 URL
    private String rsvUrl;
    // 이용가능설명
    private String availDesc;
    // 대표 V-Line
    private String grpVline;
    // 대표V-Line 가능여부
    private String vLineAbleYn;
    // 놀이대기시간
    private String playLeadMm;
    // 장애인 예약가능 여부
    private String disabledRsvAble;

    // 시설위치리스트
    private RealmList<Location> locList;
    // 썸네일_이미지URL
    private String thmbImgeUrl;
    // 영업시작시간
    @Ignore
    private String openTm;
    // 마감시간
    @Ignore
    private String closeTm;
    // 마감상태
    @Ignore
    private String closeStatCd;
    // 시설구역코드
    private String zoneCd;


    // 현재 사용하지 않는 예비 데이터들.
    private String reserved1;
    private String reserved2;
    private String reserved3;

    // 예약 Slot.
    @Ignore
    private RealmList<Slot> slotList;
    // 놀이정보
    @Ignore
    private RealmList<PlayTime> facilPlayList;

    /**
     * Realm requires a public no-argument constructor to build model instances. The same
     * constructor serves both plain instances built in code and proxy instances that Realm
     * creates.
     */
    public FacItem() {
        // Only a proxy subclass is a RealmObjectProxy, so plain objects skip the injection. A
        // proxy needs its object context injected before any realmGet$/realmSet$ call can reach
        // the store.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This getter and the ones like it call realmGet$ rather than returning the field, because
     * only that call is redirected to the stored value on a managed object. Reading availDesc
     * directly would give the unmanaged field, which stays null on a proxy.
     */
    public String getAvailDesc() {
        return realmGet$availDesc();
    }

    public void setAvailDesc(String availDesc) {
        realmSet$availDesc(availDesc);
    }

    /**
     * childWithYn has a getter but no public setter. Outside this class it can only be written
     * through realmSet$childWithYn.
     */
    public String getChildWithYn() {
        return realmGet$childWithYn();
    }

    public String getDlvrYn() {
        return realmGet$dlvrYn();
    }

    public void setDlvrYn(String dlvrYn) {
        realmSet$dlvrYn(dlvrYn);
    }

    public String getFacilDesc() {
        return realmGet$facilDesc();
    }

    public void setFacilDesc(String facilDesc) {
        realmSet$facilDesc(facilDesc);
    }

    public String getFacilId() {
        return realmGet$facilId();
    }

    public void setFacilId(String facilId) {
        realmSet$facilId(facilId);
    }

    public String getFacilNm() {
        return realmGet$facilNm();
    }

    /**
     * Formatting with "%s" returns the name text unchanged, whatever the locale. If facilNm is
     * null, the result is the four-letter string "null", where getFacilNm returns null itself.
     */
    public String getFacilNmKR() {
        return String.format(Locale.KOREAN, "%s", realmGet$facilNm());
    }

    public void setFacilNm(String facilNm) {
        realmSet$facilNm(facilNm);
    }

    public RealmList<PlayTime> getFacilPlayList() {
        return facilPlayList;
    }

    public void setFacilPlayList(RealmList<PlayTime> facilPlayList) {
        this.facilPlayList = facilPlayList;
    }

    public String getGrpVline() {
        return realmGet$grpVline();
    }

    public void setGrpVline(String grpVline) {
        realmSet$grpVline(grpVline);
    }

    /**
     * The minimum (hlmtFromNum) and maximum (hlmtToNum) entry counts are kept as text. Any numeric
     * use requires parsing by the caller.
     */
    public String getHlmtFromNum() {
        return realmGet$hlmtFromNum();
    }

    public void setHlmtFromNum(String hlmtFromNum) {
        realmSet$hlmtFromNum(hlmtFromNum);
    }

    public String getHlmtToNum() {
        return realmGet$hlmtToNum();
    }

    public void setHlmtToNum(String hlmtToNum) {
        realmSet$hlmtToNum(hlmtToNum);
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    /**
     * Returns the RealmList held by realmGet$locList. On a managed item this is the stored list of
     * Location rows, so changes to it reach the database inside a write transaction.
     */
    public RealmList<Location> getLocList() {
        return realmGet$locList();
    }

    public void setLocList(RealmList<Location> locList) {
        realmSet$locList(locList);
    }

    public String getOpenTm() {
        return openTm;
    }

    public void setOpenTm(String openTm) {
        this.openTm = openTm;
    }

    public String getCloseTm() {
        return closeTm;
    }

    public void setCloseTm(String closeTm) {
        this.closeTm = closeTm;
    }

    public String getCloseStatCd() {
        return closeStatCd;
    }

    public void setCloseStatCd(String closeStatCd) {
        this.closeStatCd = closeStatCd;
    }

    public String getPickupYn() {
        return realmGet$pickupYn();
    }

    public void setPickupYn(String pickupYn) {
        realmSet$pickupYn(pickupYn);
    }

    public String getPlayLeadMm() {
        return realmGet$playLeadMm();
    }

    public void setPlayLeadMm(String playLeadMm) {
        realmSet$playLeadMm(playLeadMm);
    }

    public String getReserved1() {
        return realmGet$reserved1();
    }

    public void setReserved1(String reserved1) {
        realmSet$reserved1(reserved1);
    }

    public String getReserved2() {
        return realmGet$reserved2();
    }

    public void setReserved2(String reserved2) {
        realmSet$reserved2(reserved2);
    }

    public String getReserved3() {
        return realmGet$reserved3();
    }

    public void setReserved3(String reserved3) {
        realmSet$reserved3(reserved3);
    }

    public String getRsvAbleYn() {
        return realmGet$rsvAbleYn();
    }

    public void setRsvAbleYn(String rsvAbleYn) {
        realmSet$rsvAbleYn(rsvAbleYn);
    }

    /**
     * rsvUrl has no public setter. It is filled only through realmSet$rsvUrl, for example by Realm
     * when copying or loading the object.
     */
    public String getRsvUrl() {
        return realmGet$rsvUrl();
    }

    public String getSearchFacilKindCd() {
        return realmGet$searchFacilKindCd();
    }

    public void setSearchFacilKindCd(String searchFacilKindCd) {
        realmSet$searchFacilKindCd(searchFacilKindCd);
    }

    public RealmList<Slot> getSlotList() {
        return slotList;
    }

    public void setSlotList(RealmList<Slot> slotList) {
        this.slotList = slotList;
    }

    /**
     * sortOrd is text, so any ordering done on it as a string compares it character by character:
     * "10" comes before "9".
     */
    public String getSortOrd() {
        return realmGet$sortOrd();
    }

    public void setSortOrd(String sortOrd) {
        realmSet$sortOrd(sortOrd);
    }

    public String getTableYn() {
        return realmGet$tableYn();
    }

    public void setTableYn(String tableYn) {
        realmSet$tableYn(tableYn);
    }

    public String getThmbImgeUrl() {
        return realmGet$thmbImgeUrl();
    }

    public void setThmbImgeUrl(String thmbImgeUrl) {
        realmSet$thmbImgeUrl(thmbImgeUrl);
    }

    public String getUseEp() {
        return useEp;
    }

    public void setUseEp(String useEp) {
        this.useEp = useEp;
    }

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

    public String getZoneCd() {
        return realmGet$zoneCd();
    }

    public void setZoneCd(String zoneCd) {
        realmSet$zoneCd(zoneCd);
    }

    /**
     * The get/set names keep the field's lowercase "v" right after the get/set prefix, matching
     * vLineAbleYn.
     */
    public String getvLineAbleYn() {
        return realmGet$vLineAbleYn();
    }

    public void setvLineAbleYn(String vLineAbleYn) {
        realmSet$vLineAbleYn(vLineAbleYn);
    }

    public void setDisabledRsvAble(String disabledRsvAble) {
        realmSet$disabledRsvAble(disabledRsvAble);
    }

    public String getDisabledRsvAble() {
        return realmGet$disabledRsvAble();
    }

    // Realm 속성...
    @Override
    public String realmGet$availDesc() {
        // Each realmGet$/realmSet$ method here implements FacItemRealmProxyInterface with a plain
        // field access. In a Realm proxy subclass these are overridden to use the stored row, and
        // the public getters and setters above rely on that.
        return availDesc;
    }

    @Override
    public void realmSet$availDesc(String availDesc) {
        this.availDesc = availDesc;
    }

    @Override
    public String realmGet$sortOrd() {
        return sortOrd;
    }

    @Override
    public void realmSet$sortOrd(String sortOrd) {
        this.sortOrd = sortOrd;
    }

    @Override
    public String realmGet$rsvUrl() {
        return rsvUrl;
    }

    @Override
    public void realmSet$rsvUrl(String rsvUrl) {
        this.rsvUrl = rsvUrl;
    }

    @Override
    public String realmGet$rsvAbleYn() {
        return rsvAbleYn;
    }

    @Override
    public void realmSet$rsvAbleYn(String rsvAbleYn) {
        this.rsvAbleYn = rsvAbleYn;
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String realmGet$vLineAbleYn() {
        return vLineAbleYn;
    }

    @Override
    public void realmSet$vLineAbleYn(String vLineAbleYn) {
        this.vLineAbleYn = vLineAbleYn;
    }

    @Override
    public String realmGet$searchFacilKindCd() {
        return searchFacilKindCd;
    }

    @Override
    public void realmSet$searchFacilKindCd(String searchFacilKindCd) {
        this.searchFacilKindCd = searchFacilKindCd;
    }

    @Override
    public String realmGet$zoneCd() {
        return zoneCd;
    }

    @Override
    public void realmSet$zoneCd(String zoneCd) {
        this.zoneCd = zoneCd;
    }

    @Override
    public String realmGet$playLeadMm() {
        return playLeadMm;
    }

    @Override
    public void realmSet$playLeadMm(String playLeadMm) {
        this.playLeadMm = playLeadMm;
    }

    @Override
    public String realmGet$pickupYn() {
        return pickupYn;
    }

    @Override
    public void realmSet$pickupYn(String pickupYn) {
        this.pickupYn = pickupYn;
    }

    @Override
    public String realmGet$tableYn() {
        return tableYn;
    }

    @Override
    public void realmSet$tableYn(String tableYn) {
        this.tableYn = tableYn;
    }

    @Override
    public String realmGet$thmbImgeUrl() {
        return thmbImgeUrl;
    }

    @Override
    public void realmSet$thmbImgeUrl(String thmbImgeUrl) {
        this.thmbImgeUrl = thmbImgeUrl;
    }

    @Override
    public String realmGet$childWithYn() {
        return childWithYn;
    }

    @Override
    public void realmSet$childWithYn(String childWithYn) {
        this.childWithYn = childWithYn;
    }

    @Override
    public String realmGet$facilId() {
        return facilId;
    }

    @Override
    public void realmSet$facilId(String facilId) {
        this.facilId = facilId;
    }

    @Override
    public String realmGet$facilNm() {
        return facilNm;
    }

    @Override
    public void realmSet$facilNm(String facilNm) {
        this.facilNm = facilNm;
    }

    @Override
    public String realmGet$facilDesc() {
        return facilDesc;
    }

    @Override
    public void realmSet$facilDesc(String facilDesc) {
        this.facilDesc = facilDesc;
    }

    @Override
    public String realmGet$grpVline() {
        return grpVline;
    }

    @Override
    public void realmSet$grpVline(String grpVline) {
        this.grpVline = grpVline;
    }

    @Override
    public String realmGet$dlvrYn() {
        return dlvrYn;
    }

    @Override
    public void realmSet$dlvrYn(String dlvrYn) {
        this.dlvrYn = dlvrYn;
    }

    /**
     * The interface pair uses a raw RealmList. getLocList and setLocList add the Location element
     * type around it.
     */
    @Override
    public RealmList realmGet$locList() {
        return locList;
    }

    @Override
    public void realmSet$locList(RealmList locList) {
        this.locList = locList;
    }

    @Override
    public String realmGet$reserved1() {
        return reserved1;
    }

    @Override
    public void realmSet$reserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    @Override
    public String realmGet$reserved2() {
        return reserved2;
    }

    @Override
    public void realmSet$reserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    @Override
    public String realmGet$reserved3() {
        return reserved3;
    }

    @Override
    public void realmSet$reserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    @Override
    public String realmGet$hlmtFromNum() {
        return hlmtFromNum;
    }

    @Override
    public void realmSet$hlmtFromNum(String hlmtFromNum) {
        this.hlmtFromNum = hlmtFromNum;
    }

    @Override
    public String realmGet$hlmtToNum() {
        return hlmtToNum;
    }

    @Override
    public void realmSet$hlmtToNum(String hlmtToNum) {
        this.hlmtToNum = hlmtToNum;
    }

    /**
     * disabledRsvAble is persisted like the other non-ignored fields. Its public accessors above
     * route through this pair.
     */
    @Override
    public String realmGet$disabledRsvAble() {
        return disabledRsvAble;
    }

    @Override
    public void realmSet$disabledRsvAble(String disabledRsvAble) {
        this.disabledRsvAble = disabledRsvAble;
    }

}

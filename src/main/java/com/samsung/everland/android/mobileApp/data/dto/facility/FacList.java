/*
 * Holds the top-level facility data set: stored facility categories, stored facility items and the
 * latest modification time. It sits alongside @Ignore fields that carry request values (language
 * code, kind code, account token) and live lists (operating facilities, reservations). The
 * constructor fixes the primary key to the class's simple name, so Realm keeps at most one FacList
 * row. Typed getters wrap the raw lists returned by the realmGet$ methods, and persisted values
 * pass through realmGet$/realmSet$ so a managed proxy can redirect them to storage.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.FacListRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

// <대분류>에 관한 데이터...
// Realm 관련 전처리 필요!
@RealmClass
public class FacList implements RealmModel, FacListRealmProxyInterface {
    // 전체 조회 Key (iot 에서 사용하기 위한 최신 정보인가... Local Data 여부를 확인하기 위함.)
    @PrimaryKey
    private String key;
    // 로컬저장에 필요한 키. (국가별 kr, cn등)
    @Ignore
    private String langCd;
    // 시설종류코드
    @Ignore
    private String facilKindCd;
    // 최대수정일시
    private String maxMdfDtm;
    // 시설종류 리스트
    private RealmList<Category> facilKindList;
    // 시설 리스트
    private RealmList<FacItem> facilList;
    // 사용중인(대기정보등) 시설 리스트
    @Ignore
    private RealmList<FacItem> facilOperList;
    // 예약 리스트
    @Ignore
    private RealmList<TicketHistory> rsvList;
    @Ignore
    private String acntTkn;

    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * Realm needs this public no-argument constructor. The proxy context is injected first, so
     * that the key write below goes to the stored row when the instance is managed.
     */
    public FacList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance gets the same key, "FacList", because getSimpleName returns the
        // unqualified class name. Any saved FacList therefore occupies the one row for that key.
        realmSet$key(FacList.class.getSimpleName());
    }

    public String getAcntTkn() {
        return acntTkn;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public RealmList<FacItem> getFacilOperList() {
        return facilOperList;
    }

    public void setFacilOperList(RealmList<FacItem> facilOperList) {
        this.facilOperList = facilOperList;
    }

    public RealmList<TicketHistory> getRsvList() {
        return rsvList;
    }

    public void setRsvList(RealmList<TicketHistory> rsvList) {
        this.rsvList = rsvList;
    }

    public String getFacilKindCd() {
        return facilKindCd;
    }

    public void setFacilKindCd(String facilKindCd) {
        this.facilKindCd = facilKindCd;
    }

    public String getLangCd() {
        return langCd;
    }

    public void setLangCd(String langCd) {
        this.langCd = langCd;
    }

    public String getMaxMdfDtm() {
        return realmGet$maxMdfDtm();
    }

    public void setMaxMdfDtm(String maxMdfDtm) {
        realmSet$maxMdfDtm(maxMdfDtm);
    }

    public RealmList<Category> getFacilKindList() {
        // The interface returns a raw RealmList, so this cast is unchecked. It assumes every
        // element was stored as a Category, which the typed setter below ensures for writes made
        // through it.
        return (RealmList<Category>) realmGet$facilKindList();
    }

    public void setFacilKindList(RealmList<Category> facilKindList) {
        realmSet$facilKindList(facilKindList);
    }

    public RealmList<FacItem> getFacilList() {
        return (RealmList<FacItem>) realmGet$facilList();
    }

    public void setFacilList(RealmList<FacItem> facilList) {
        realmSet$facilList(facilList);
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

    public String realmGet$maxMdfDtm() {
        return maxMdfDtm;
    }

    public void realmSet$maxMdfDtm(String maxMdfDtm) {
        this.maxMdfDtm = maxMdfDtm;
    }

    public RealmList realmGet$facilKindList() {
        return facilKindList;
    }

    public void realmSet$facilKindList(RealmList facilKindList) {
        this.facilKindList = facilKindList;
    }

    public RealmList realmGet$facilList() {
        return facilList;
    }

    public void realmSet$facilList(RealmList facilList) {
        this.facilList = facilList;
    }

    public String realmGet$reserved1() {
        return reserved1;
    }

    public void realmSet$reserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String realmGet$reserved2() {
        return reserved2;
    }

    public void realmSet$reserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String realmGet$reserved3() {
        return reserved3;
    }

    public void realmSet$reserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    /**
     * key has no public getter or setter. It is set only by the constructor and read through this
     * method.
     */
    public String realmGet$key() {
        return key;
    }
    public void realmSet$key(String key) {
        this.key = key;
    }
}

/*
 * Describes one facility's detail as a Realm object keyed by facility id, grouping three
 * FacDetailItem parts: the V-line and static parts are persisted as links, while the language code
 * and dynamic part are marked @Ignore and live only on the in-memory instance. Values arrive
 * through the full constructor or through the setters.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

// 시설 상세 조회
@RealmClass
public class FacDetail implements RealmModel{
    @PrimaryKey
    private String facilId;    //시설아이디
    private String mdfDtm;     //수정 일시
    @Ignore
    private String langCd;     //언어 코드
    private FacDetailItem vLineData;     //Vline 조회 정보
    private FacDetailItem staticData;    //정적 정보 처리
    /**
     * Also excluded from Realm; only the object given to the constructor or setDynamicData holds
     * it.
     */
    @Ignore
    private FacDetailItem dynamicData;   //동적 정보 처리
    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * Realm creates instances through this public no-argument constructor.
     */
    public FacDetail() {
    }

    /**
     * Parameters come in the order static, dynamic, V-line, which differs from the field order, so
     * positional callers must follow this signature; the reserved fields stay null.
     */
    public FacDetail(String facilId, String mdfDtm, String langCd, FacDetailItem staticData, FacDetailItem dynamicData, FacDetailItem vLineData) {
        this.facilId = facilId;
        this.mdfDtm = mdfDtm;
        this.langCd = langCd;
        this.vLineData = vLineData;
        this.staticData = staticData;
        this.dynamicData = dynamicData;
    }

    public String getFacilId() {
        return facilId;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public String getMdfDtm() {
        return mdfDtm;
    }

    public void setMdfDtm(String mdfDtm) {
        this.mdfDtm = mdfDtm;
    }

    public String getLangCd() {
        return langCd;
    }

    public void setLangCd(String langCd) {
        this.langCd = langCd;
    }

    public FacDetailItem getVlineData() {
        return vLineData;
    }

    public void setVlineData(FacDetailItem vLineData) {
        this.vLineData = vLineData;
    }

    public FacDetailItem getStaticData() {
        return staticData;
    }

    public void setStaticData(FacDetailItem staticData) {
        this.staticData = staticData;
    }

    public FacDetailItem getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(FacDetailItem dynamicData) {
        this.dynamicData = dynamicData;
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

    /**
     * Lists the id, timestamp, language and the three items, but not the reserved fields.
     */
    @Override
    public String toString() {
        return "FacDetail{" +
                "facilId='" + facilId + '\'' +
                ", mdfDtm='" + mdfDtm + '\'' +
                ", langCd='" + langCd + '\'' +
                ", vLineData=" + vLineData +
                ", staticData=" + staticData +
                ", dynamicData=" + dynamicData +
                '}';
    }
}

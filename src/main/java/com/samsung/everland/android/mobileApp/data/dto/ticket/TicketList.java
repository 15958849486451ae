/*
 * Ticket entry that can be stored as a Realm object and passed between Android components as a
 * Parcelable. Each public getter and setter goes through a realmGet$/realmSet$ accessor, so a
 * proxy subclass that overrides those accessors decides where values are read and written. Both
 * constructors first inject the proxy context when the instance is a RealmObjectProxy, then set
 * every field to an empty string or zero. Parcel round trips depend on writeToParcel and the
 * Parcel constructor handling all nineteen fields in one shared order.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.TicketListRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

public class TicketList extends RealmObject implements Parcelable, TicketListRealmProxyInterface {
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public TicketList createFromParcel(Parcel in) {
            return new TicketList(in);
        }

        @Override
        public TicketList[] newArray(int size) {
            return new TicketList[size];
        }
    };
    @Ignore
    private static final String KEY = TicketList.class.getSimpleName();
    /**
     * Nineteen stored fields, thirteen strings and six ints; declaration order does not affect
     * parceling, only the order in writeToParcel and the Parcel constructor does.
     */
    private int adultCnt;
    private String amemberArticleCd;
    private String amemberArticleNm;
    private String amemberCardNo;
    private String amemberNm;
    private String amemberStausCd;
    private String amemberYn;
    private String enterYn;
    private int kidCnt;
    private String pticketId;
    private String pticketMk;
    private String qrCd;
    private int seniorCnt;
    private int teenagerCnt;
    private int ticketEp;
    private String todayYn;
    private int useDay;
    private String validFromDt;
    private String validToDt;

    /**
     * The proxy check runs before any realmSet$ call, so on a proxy the defaults below are written
     * through a context that is already injected.
     */
    public TicketList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets all nineteen fields, so on a plain instance no getter returns null and every count
        // reads 0 until a setter runs.
        realmSet$pticketId("");
        realmSet$qrCd("");
        realmSet$todayYn("");
        realmSet$validFromDt("");
        realmSet$validToDt("");
        realmSet$pticketMk("");
        realmSet$useDay(0);
        realmSet$enterYn("");
        realmSet$seniorCnt(0);
        realmSet$adultCnt(0);
        realmSet$teenagerCnt(0);
        realmSet$kidCnt(0);
        realmSet$ticketEp(0);
        realmSet$amemberYn("");
        realmSet$amemberNm("");
        realmSet$amemberStausCd("");
        realmSet$amemberCardNo("");
        realmSet$amemberArticleCd("");
        realmSet$amemberArticleNm("");
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving or adding a field on one side only
     * shifts every later read, for example reading an int where a string was written.
     */
    public TicketList(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pticketId("");
        realmSet$qrCd("");
        realmSet$todayYn("");
        realmSet$validFromDt("");
        realmSet$validToDt("");
        realmSet$pticketMk("");
        realmSet$useDay(0);
        realmSet$enterYn("");
        realmSet$seniorCnt(0);
        realmSet$adultCnt(0);
        realmSet$teenagerCnt(0);
        realmSet$kidCnt(0);
        realmSet$ticketEp(0);
        realmSet$amemberYn("");
        realmSet$amemberNm("");
        realmSet$amemberStausCd("");
        realmSet$amemberCardNo("");
        realmSet$amemberArticleCd("");
        realmSet$amemberArticleNm("");
        // A string written as null comes back as null from readString, replacing the empty default
        // set just above.
        realmSet$pticketId(in.readString());
        realmSet$qrCd(in.readString());
        realmSet$todayYn(in.readString());
        realmSet$validFromDt(in.readString());
        realmSet$validToDt(in.readString());
        realmSet$pticketMk(in.readString());
        // Strings and ints interleave as in writeToParcel: after six strings, useDay is the first
        // int, then one string, enterYn, then five more ints.
        realmSet$useDay(in.readInt());
        realmSet$enterYn(in.readString());
        realmSet$seniorCnt(in.readInt());
        realmSet$adultCnt(in.readInt());
        realmSet$teenagerCnt(in.readInt());
        realmSet$kidCnt(in.readInt());
        realmSet$ticketEp(in.readInt());
        realmSet$amemberYn(in.readString());
        realmSet$amemberNm(in.readString());
        realmSet$amemberStausCd(in.readString());
        realmSet$amemberCardNo(in.readString());
        realmSet$amemberArticleCd(in.readString());
        realmSet$amemberArticleNm(in.readString());
    }

    /**
     * Static, so the key is available without an instance; returns the value of KEY.
     */
    public static String getClassName() {
        return KEY;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Public getters read through realmGet$ rather than the field, so an overriding accessor on a
     * proxy supplies the value.
     */
    public int getAdultCnt() {
        return realmGet$adultCnt();
    }

    public String getAmemberArticleCd() {
        return realmGet$amemberArticleCd();
    }

    public String getAmemberArticleNm() {
        return realmGet$amemberArticleNm();
    }

    public String getAmemberCardNo() {
        return realmGet$amemberCardNo();
    }

    public String getAmemberNm() {
        return realmGet$amemberNm();
    }

    public String getAmemberStausCd() {
        return realmGet$amemberStausCd();
    }

    public String getAmemberYn() {
        return realmGet$amemberYn();
    }

    /**
     * enterYn, pticketId, pticketMk, ticketEp and todayYn have getters but no public set method;
     * they change only through realmSet$, the constructors or the Parcel constructor.
     */
    public String getEnterYn() {
        return realmGet$enterYn();
    }

    public int getKidCnt() {
        return realmGet$kidCnt();
    }

    public String getPticketId() {
        return realmGet$pticketId();
    }

    public String getPticketMk() {
        return realmGet$pticketMk();
    }

    public String getQrCd() {
        return realmGet$qrCd();
    }

    public int getSeniorCnt() {
        return realmGet$seniorCnt();
    }

    public int getTeenagerCnt() {
        return realmGet$teenagerCnt();
    }

    /**
     * ticketEp is the sixth and last int in parcel order, after useDay, seniorCnt, adultCnt,
     * teenagerCnt and kidCnt.
     */
    public int getTicketEp() {
        return realmGet$ticketEp();
    }

    public String getTodayYn() {
        return realmGet$todayYn();
    }

    public int getUseDay() {
        return realmGet$useDay();
    }

    public String getValidFromDt() {
        return realmGet$validFromDt();
    }

    public String getValidToDt() {
        return realmGet$validToDt();
    }

    /**
     * The realmGet$/realmSet$ methods read and write the backing fields directly with no checks; a
     * null passed in is stored as null.
     */
    public int realmGet$adultCnt() {
        return this.adultCnt;
    }

    public String realmGet$amemberArticleCd() {
        return this.amemberArticleCd;
    }

    public String realmGet$amemberArticleNm() {
        return this.amemberArticleNm;
    }

    public String realmGet$amemberCardNo() {
        return this.amemberCardNo;
    }

    public String realmGet$amemberNm() {
        return this.amemberNm;
    }

    public String realmGet$amemberStausCd() {
        return this.amemberStausCd;
    }

    public String realmGet$amemberYn() {
        return this.amemberYn;
    }

    public String realmGet$enterYn() {
        return this.enterYn;
    }

    public int realmGet$kidCnt() {
        return this.kidCnt;
    }

    public String realmGet$pticketId() {
        return this.pticketId;
    }

    public String realmGet$pticketMk() {
        return this.pticketMk;
    }

    public String realmGet$qrCd() {
        return this.qrCd;
    }

    public int realmGet$seniorCnt() {
        return this.seniorCnt;
    }

    public int realmGet$teenagerCnt() {
        return this.teenagerCnt;
    }

    public int realmGet$ticketEp() {
        return this.ticketEp;
    }

    public String realmGet$todayYn() {
        return this.todayYn;
    }

    public int realmGet$useDay() {
        return this.useDay;
    }

    public String realmGet$validFromDt() {
        return this.validFromDt;
    }

    public String realmGet$validToDt() {
        return this.validToDt;
    }

    /**
     * Counts take any int, including negatives; there is no range check anywhere in this class.
     */
    public void realmSet$adultCnt(int adultCnt) {
        this.adultCnt = adultCnt;
    }

    public void realmSet$amemberArticleCd(String amemberArticleCd) {
        this.amemberArticleCd = amemberArticleCd;
    }

    public void realmSet$amemberArticleNm(String amemberArticleNm) {
        this.amemberArticleNm = amemberArticleNm;
    }

    public void realmSet$amemberCardNo(String amemberCardNo) {
        this.amemberCardNo = amemberCardNo;
    }

    public void realmSet$amemberNm(String amemberNm) {
        this.amemberNm = amemberNm;
    }

    public void realmSet$amemberStausCd(String amemberStausCd) {
        this.amemberStausCd = amemberStausCd;
    }

    public void realmSet$amemberYn(String amemberYn) {
        this.amemberYn = amemberYn;
    }

    public void realmSet$enterYn(String enterYn) {
        this.enterYn = enterYn;
    }

    public void realmSet$kidCnt(int kidCnt) {
        this.kidCnt = kidCnt;
    }

    public void realmSet$pticketId(String pticketId) {
        this.pticketId = pticketId;
    }

    public void realmSet$pticketMk(String pticketMk) {
        this.pticketMk = pticketMk;
    }

    public void realmSet$qrCd(String qrCd) {
        this.qrCd = qrCd;
    }

    public void realmSet$seniorCnt(int seniorCnt) {
        this.seniorCnt = seniorCnt;
    }

    public void realmSet$teenagerCnt(int teenagerCnt) {
        this.teenagerCnt = teenagerCnt;
    }

    public void realmSet$ticketEp(int ticketEp) {
        this.ticketEp = ticketEp;
    }

    public void realmSet$todayYn(String todayYn) {
        this.todayYn = todayYn;
    }

    public void realmSet$useDay(int useDay) {
        this.useDay = useDay;
    }

    public void realmSet$validFromDt(String validFromDt) {
        this.validFromDt = validFromDt;
    }

    public void realmSet$validToDt(String validToDt) {
        this.validToDt = validToDt;
    }

    /**
     * Public setters delegate to realmSet$ for the same reason the getters use realmGet$: on a
     * proxy, the override receives the write.
     */
    public void setAdultCnt(int adultCnt) {
        realmSet$adultCnt(adultCnt);
    }

    public void setAmemberArticleCd(String amemberArticleCd) {
        realmSet$amemberArticleCd(amemberArticleCd);
    }

    public void setAmemberArticleNm(String amemberArticleNm) {
        realmSet$amemberArticleNm(amemberArticleNm);
    }

    public void setAmemberCardNo(String amemberCardNo) {
        realmSet$amemberCardNo(amemberCardNo);
    }

    public void setAmemberNm(String amemberNm) {
        realmSet$amemberNm(amemberNm);
    }

    public void setAmemberStausCd(String amemberStausCd) {
        realmSet$amemberStausCd(amemberStausCd);
    }

    public void setAmemberYn(String amemberYn) {
        realmSet$amemberYn(amemberYn);
    }

    public void setKidCnt(int kidCnt) {
        realmSet$kidCnt(kidCnt);
    }

    public void setQrCd(String qrCd) {
        realmSet$qrCd(qrCd);
    }

    public void setSeniorCnt(int seniorCnt) {
        realmSet$seniorCnt(seniorCnt);
    }

    public void setTeenagerCnt(int teenagerCnt) {
        realmSet$teenagerCnt(teenagerCnt);
    }

    public void setUseDay(int useDay) {
        realmSet$useDay(useDay);
    }

    public void setValidFromDt(String validFromDt) {
        realmSet$validFromDt(validFromDt);
    }

    public void setValidToDt(String validToDt) {
        realmSet$validToDt(validToDt);
    }

    /**
     * Writes thirteen strings and six ints in the order the Parcel constructor reads them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Values come through realmGet$, so on a proxy the values it returns are the ones written,
        // not the raw fields.
        dest.writeString(realmGet$pticketId());
        dest.writeString(realmGet$qrCd());
        dest.writeString(realmGet$todayYn());
        dest.writeString(realmGet$validFromDt());
        dest.writeString(realmGet$validToDt());
        dest.writeString(realmGet$pticketMk());
        dest.writeInt(realmGet$useDay());
        dest.writeString(realmGet$enterYn());
        dest.writeInt(realmGet$seniorCnt());
        dest.writeInt(realmGet$adultCnt());
        dest.writeInt(realmGet$teenagerCnt());
        dest.writeInt(realmGet$kidCnt());
        dest.writeInt(realmGet$ticketEp());
        dest.writeString(realmGet$amemberYn());
        dest.writeString(realmGet$amemberNm());
        dest.writeString(realmGet$amemberStausCd());
        dest.writeString(realmGet$amemberCardNo());
        dest.writeString(realmGet$amemberArticleCd());
        // Last value written; a new field must be appended here and read at the same position at
        // the end of the Parcel constructor.
        dest.writeString(realmGet$amemberArticleNm());
    }
}

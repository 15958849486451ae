/*
 * Stores one extra ticket entry of fifteen text fields as a Realm object that can also travel in
 * an Android Parcel. Each public getter and setter goes through a matching realmGet$ or realmSet$
 * method. Those plain field accessors are what a Realm proxy subclass overrides, so the same calls
 * read and write the database when the object is managed. The Parcel constructor and writeToParcel
 * must move the fields in the same order, and CREATOR is how Android rebuilds the object. Every
 * value, etcPackAmt included, is a String, so no parsing happens here.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.EtcTicketRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class EtcTicket extends RealmObject implements Parcelable, EtcTicketRealmProxyInterface {
    /**
     * These backing fields are reached only through the realmGet$ and realmSet$ methods. Code
     * should use those accessors rather than the fields, since a proxy overrides the accessors and
     * does not keep its data here.
     */
    private String etcEnterYn;
    private String etcGroupNm;
    private String etcNm;
    private String etcPackAmt;
    private String etcQrCd;
    private String etcType;
    private String etcUseYn;
    private String etcValidCancelType;
    private String etcValidFromDt;
    private String etcValidFromTm;
    private String etcValidToDt;
    private String etcValidToTm;
    private String etcValidYn;
    private String etcVisitPlanDt;
    private String etcYn;

    /**
     * A new unmanaged ticket starts with thirteen fields set to empty strings; etcValidFromTm and
     * etcValidToTm get no call and stay null. Context injection runs first so that, on a proxy
     * instance, the realmSet$ calls below already have their Realm context.
     */
    public EtcTicket(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$etcYn("");
        realmSet$etcQrCd("");
        realmSet$etcNm("");
        realmSet$etcGroupNm("");
        realmSet$etcValidFromDt("");
        realmSet$etcValidToDt("");
        realmSet$etcEnterYn("");
        realmSet$etcType("");
        realmSet$etcUseYn("");
        realmSet$etcPackAmt("");
        realmSet$etcVisitPlanDt("");
        realmSet$etcValidYn("");
        realmSet$etcValidCancelType("");
    }

    /**
     * Reads fifteen strings in exactly the order writeToParcel writes them. Moving or adding a
     * field on one side only would shift every later value into the wrong field. readString can
     * return null, so any field may be null after a round trip.
     */
    protected EtcTicket(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$etcYn(in.readString());
        realmSet$etcQrCd(in.readString());
        realmSet$etcNm(in.readString());
        realmSet$etcGroupNm(in.readString());
        realmSet$etcValidFromDt(in.readString());
        realmSet$etcValidToDt(in.readString());
        realmSet$etcEnterYn(in.readString());
        realmSet$etcType(in.readString());
        realmSet$etcUseYn(in.readString());
        realmSet$etcPackAmt(in.readString());
        realmSet$etcVisitPlanDt(in.readString());
        realmSet$etcValidFromTm(in.readString());
        realmSet$etcValidToTm(in.readString());
        realmSet$etcValidYn(in.readString());
        realmSet$etcValidCancelType(in.readString());
    }

    /**
     * Android builds tickets from a Parcel through this CREATOR, which calls the Parcel
     * constructor; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<EtcTicket> CREATOR = new Creator<EtcTicket>() {
        @Override
        public EtcTicket createFromParcel(Parcel in) {
            return new EtcTicket(in);
        }

        @Override
        public EtcTicket[] newArray(int size) {
            return new EtcTicket[size];
        }
    };

    public String getEtcEnterYn() {
        return realmGet$etcEnterYn();
    }

    public String getEtcGroupNm() {
        return realmGet$etcGroupNm();
    }

    public String getEtcNm() {
        return realmGet$etcNm();
    }

    public String getEtcPackAmt() {
        return realmGet$etcPackAmt();
    }

    public String getEtcQrCd() {
        return realmGet$etcQrCd();
    }

    public String getEtcType() {
        return realmGet$etcType();
    }

    public String getEtcUseYn() {
        return realmGet$etcUseYn();
    }

    public String getEtcValidCancelType() {
        return realmGet$etcValidCancelType();
    }

    public String getEtcValidFromDt() {
        return realmGet$etcValidFromDt();
    }

    public String getEtcValidFromTm() {
        return realmGet$etcValidFromTm();
    }

    public String getEtcValidToDt() {
        return realmGet$etcValidToDt();
    }

    public String getEtcValidToTm() {
        return realmGet$etcValidToTm();
    }

    /**
     * Returns the stored value, or null when none is set, which is the same result a direct return
     * would give.
     */
    public String getEtcValidYn() {
        if (realmGet$etcValidYn() != null)
            return realmGet$etcValidYn();
        return null;
    }

    public String getEtcVisitPlanDt() {
        return realmGet$etcVisitPlanDt();
    }

    public String getEtcYn() {
        return realmGet$etcYn();
    }

    /**
     * Public setters store the given reference as is, null included, with no check.
     */
    public void setEtcEnterYn(String etcEnterYn) {
        realmSet$etcEnterYn(etcEnterYn);
    }

    public void setEtcGroupNm(String etcGroupNm) {
        realmSet$etcGroupNm(etcGroupNm);
    }

    public void setEtcNm(String etcNm) {
        realmSet$etcNm(etcNm);
    }

    public void setEtcPackAmt(String etcPackAmt) {
        realmSet$etcPackAmt(etcPackAmt);
    }

    public void setEtcQrCd(String etcQrCd) {
        realmSet$etcQrCd(etcQrCd);
    }

    public void setEtcType(String etcType) {
        realmSet$etcType(etcType);
    }

    public void setEtcUseYn(String etcUseYn) {
        realmSet$etcUseYn(etcUseYn);
    }

    public void setEtcValidCancelType(String etcValidCancelType) {
        realmSet$etcValidCancelType(etcValidCancelType);
    }

    public void setEtcValidFromDt(String etcValidFromDt) {
        realmSet$etcValidFromDt(etcValidFromDt);
    }

    public void setEtcValidFromTm(String etcValidFromTm) {
        realmSet$etcValidFromTm(etcValidFromTm);
    }

    public void setEtcValidToDt(String etcValidToDt) {
        realmSet$etcValidToDt(etcValidToDt);
    }

    public void setEtcValidToTm(String etcValidToTm) {
        realmSet$etcValidToTm(etcValidToTm);
    }

    public void setEtcValidYn(String etcValidYn) {
        realmSet$etcValidYn(etcValidYn);
    }

    public void setEtcVisitPlanDt(String etcVisitPlanDt) {
        realmSet$etcVisitPlanDt(etcVisitPlanDt);
    }

    public void setEtcYn(String etcYn) {
        realmSet$etcYn(etcYn);
    }

    /**
     * A return of 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor, from etcYn through
     * etcValidCancelType. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$etcYn());
        parcel.writeString(realmGet$etcQrCd());
        parcel.writeString(realmGet$etcNm());
        parcel.writeString(realmGet$etcGroupNm());
        parcel.writeString(realmGet$etcValidFromDt());
        parcel.writeString(realmGet$etcValidToDt());
        parcel.writeString(realmGet$etcEnterYn());
        parcel.writeString(realmGet$etcType());
        parcel.writeString(realmGet$etcUseYn());
        parcel.writeString(realmGet$etcPackAmt());
        parcel.writeString(realmGet$etcVisitPlanDt());
        parcel.writeString(realmGet$etcValidFromTm());
        parcel.writeString(realmGet$etcValidToTm());
        parcel.writeString(realmGet$etcValidYn());
        parcel.writeString(realmGet$etcValidCancelType());
    }

    /**
     * These plain field accessors sit behind the public getters; a Realm proxy overrides them so
     * the getters read the database instead of the field.
     */
    @Override
    public String realmGet$etcEnterYn() {
        return etcEnterYn;
    }

    @Override
    public String realmGet$etcGroupNm() {
        return etcGroupNm;
    }

    @Override
    public String realmGet$etcNm() {
        return etcNm;
    }

    @Override
    public String realmGet$etcPackAmt() {
        return etcPackAmt;
    }

    @Override
    public String realmGet$etcQrCd() {
        return etcQrCd;
    }

    @Override
    public String realmGet$etcType() {
        return etcType;
    }

    @Override
    public String realmGet$etcUseYn() {
        return etcUseYn;
    }

    @Override
    public String realmGet$etcValidCancelType() {
        return etcValidCancelType;
    }

    @Override
    public String realmGet$etcValidFromDt() {
        return etcValidFromDt;
    }

    @Override
    public String realmGet$etcValidFromTm() {
        return etcValidFromTm;
    }

    @Override
    public String realmGet$etcValidToDt() {
        return etcValidToDt;
    }

    @Override
    public String realmGet$etcValidToTm() {
        return etcValidToTm;
    }

    @Override
    public String realmGet$etcValidYn() {
        return etcValidYn;
    }

    @Override
    public String realmGet$etcVisitPlanDt() {
        return etcVisitPlanDt;
    }

    @Override
    public String realmGet$etcYn() {
        return etcYn;
    }

    /**
     * These plain field setters sit behind the public setters and both constructors. On a proxy
     * the override writes to Realm, which needs the object context that the constructors inject
     * first.
     */
    @Override
    public void realmSet$etcEnterYn(String etcEnterYn) {
        this.etcEnterYn = etcEnterYn;
    }

    @Override
    public void realmSet$etcGroupNm(String etcGroupNm) {
        this.etcGroupNm = etcGroupNm;
    }

    @Override
    public void realmSet$etcNm(String etcNm) {
        this.etcNm = etcNm;
    }

    @Override
    public void realmSet$etcPackAmt(String etcPackAmt) {
        this.etcPackAmt = etcPackAmt;
    }

    @Override
    public void realmSet$etcQrCd(String etcQrCd) {
        this.etcQrCd = etcQrCd;
    }

    @Override
    public void realmSet$etcType(String etcType) {
        this.etcType = etcType;
    }

    @Override
    public void realmSet$etcUseYn(String etcUseYn) {
        this.etcUseYn = etcUseYn;
    }

    @Override
    public void realmSet$etcValidCancelType(String etcValidCancelType) {
        this.etcValidCancelType = etcValidCancelType;
    }

    @Override
    public void realmSet$etcValidFromDt(String etcValidFromDt) {
        this.etcValidFromDt = etcValidFromDt;
    }

    @Override
    public void realmSet$etcValidFromTm(String etcValidFromTm) {
        this.etcValidFromTm = etcValidFromTm;
    }

    @Override
    public void realmSet$etcValidToDt(String etcValidToDt) {
        this.etcValidToDt = etcValidToDt;
    }

    @Override
    public void realmSet$etcValidToTm(String etcValidToTm) {
        this.etcValidToTm = etcValidToTm;
    }

    @Override
    public void realmSet$etcValidYn(String etcValidYn) {
        this.etcValidYn = etcValidYn;
    }

    @Override
    public void realmSet$etcVisitPlanDt(String etcVisitPlanDt) {
        this.etcVisitPlanDt = etcVisitPlanDt;
    }

    @Override
    public void realmSet$etcYn(String etcYn) {
        this.etcYn = etcYn;
    }
}

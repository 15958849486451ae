/*
 * Holds one smart ticket's QR code, product name, validity dates, day count, a today flag and head
 * counts for four visitor groups. It is stored by Realm and passed between components as a
 * Parcelable. Both constructors set the same defaults; the Parcel constructor then overwrites each
 * field in the order writeToParcel writes them, reading strings with readString and counts with
 * readInt.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SmartList extends RealmObject implements Parcelable, RealmModel, Cloneable {

    /**
     * Both constructors set this primary key to the simple class name, "SmartList", so every
     * instance has the same key and a Realm can hold only one stored row of this type.
     */
    @PrimaryKey private String KEY;
    private String qrCd;
    //이용일수
    private int useDay;
    //상품기본권명
    private String prodShtNm;
    //사용기간시작일
    private String validFromDt;
    //사용기간종료일
    private String validToDt;
    //장년인원
    private int seniorCnt;
    //성인인원
    private int adultCnt;
    //청소년인원
    private int teenagerCnt;
    //어린이인원
    private int kidCnt;
    //당일권체크유무
    private String todayYn;

    public SmartList() {
        this.KEY = SmartList.class.getSimpleName();
        this.qrCd = "";
        this.useDay = 0;
        this.prodShtNm = "";
        this.validFromDt = "";
        this.validToDt = "";
        this.seniorCnt = 0;
        this.adultCnt = 0;
        this.teenagerCnt = 0;
        this.kidCnt = 0;
        this.todayYn = "";
    }

    public SmartList(Parcel in) {
        // KEY is not written to the parcel, so it is set here rather than read.
        this.KEY = SmartList.class.getSimpleName();
        this.qrCd = "";
        this.useDay = 0;
        this.prodShtNm = "";
        this.validFromDt = "";
        this.validToDt = "";
        this.seniorCnt = 0;
        this.adultCnt = 0;
        this.teenagerCnt = 0;
        this.kidCnt = 0;
        this.todayYn = "";

        // The reads must match writeToParcel field for field. Swapping two reads of the same type
        // would silently put values in the wrong fields, and swapping a string read with an int
        // read would misalign the rest of the parcel.
        qrCd = in.readString();
        useDay = in.readInt();
        prodShtNm = in.readString();
        validFromDt = in.readString();
        validToDt = in.readString();
        seniorCnt = in.readInt();
        adultCnt = in.readInt();
        teenagerCnt = in.readInt();
        kidCnt = in.readInt();
        todayYn = in.readString();
    }

    public int getUseDay() {
        return useDay;
    }

    public int getAdultCnt() {
        return adultCnt;
    }

    public int getKidCnt() {
        return kidCnt;
    }

    public int getSeniorCnt() {
        return seniorCnt;
    }

    public int getTeenagerCnt() {
        return teenagerCnt;
    }

    public String getValidFromDt() {
        return validFromDt;
    }

    public String getValidToDt() {
        return validToDt;
    }

    public String getProdShtNm() {
        return prodShtNm;
    }

    public String getTodayYn() {
        return todayYn;
    }

    public void setQrCd(String qrCd) {
        this.qrCd = qrCd;
    }

    public String getQrCd() {
        return qrCd;
    }

    public static final Creator<SmartList> CREATOR = new Creator<SmartList>() {
        @Override
        public SmartList createFromParcel(Parcel in) {
            return new SmartList(in);
        }

        @Override
        public SmartList[] newArray(int size) {
            return new SmartList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrCd);
        dest.writeInt(useDay);
        dest.writeString(prodShtNm);
        dest.writeString(validFromDt);
        dest.writeString(validToDt);
        dest.writeInt(seniorCnt);
        dest.writeInt(adultCnt);
        dest.writeInt(teenagerCnt);
        dest.writeInt(kidCnt);
        dest.writeString(todayYn);
    }

    /*Deep Copy를 위한 clone()*/
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field. The fields are Strings and ints, so calling setQrCd on
        // the copy does not change the original.
        return super.clone();
    }
}

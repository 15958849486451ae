/*
 * Describes one reservation: a ticket id, a facility id, entry and exit times, a validity value
 * and a slot sequence. It is stored by Realm and passed between components as a Parcelable. The
 * Parcel constructor reads the fields in the order writeToParcel writes them, with the facility
 * name last.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class RsvList extends RealmObject implements Parcelable, Cloneable {
    //예약권
    private String pticketId;
    //시설
    private String facilId;
    //입장가능시간
    private String useFromTm;
    //퇴장시간
    private String useToTm;
    //티켓 유효기간
    private String useTicketEp;
    //시간권 순번
    private String slotSeq;

    //예약구분
    @Ignore private String rsvType;
    //시설명
    @Ignore private String facilName;

    /**
     * facilName is not set here and starts as null, unlike the other strings, which start empty.
     */
    public RsvList() {
        this.pticketId = "";
        this.facilId = "";
        this.useFromTm = "";
        this.useToTm = "";
        this.useTicketEp = "";
        this.slotSeq = "";
        this.rsvType = "";
    }

    public RsvList(Parcel in) {
        this.pticketId = "";
        this.facilId = "";
        this.useFromTm = "";
        this.useToTm = "";
        this.useTicketEp = "";
        this.slotSeq = "";
        this.rsvType = "";
        // The parcel values replace the defaults above. rsvType is not in the parcel, so it is
        // empty after a round trip.
        pticketId = in.readString();
        facilId = in.readString();
        useFromTm = in.readString();
        useToTm = in.readString();
        useTicketEp = in.readString();
        slotSeq = in.readString();
        facilName = in.readString();
    }

    public static final Creator<RsvList> CREATOR = new Creator<RsvList>() {
        @Override
        public RsvList createFromParcel(Parcel in) {
            return new RsvList(in);
        }

        @Override
        public RsvList[] newArray(int size) {
            return new RsvList[size];
        }
    };

    public String getFacilName() {
        return facilName;
    }

    public void setFacilName(String facilName) {
        this.facilName = facilName;
    }

    public String getSlotSeq() {
        return slotSeq;
    }

    public void setSlotSeq(String slotSeq) {
        this.slotSeq = slotSeq;
    }

    public String getUseTicketEp() {
        return useTicketEp;
    }

    public void setPticketId(String pticketId) {
        this.pticketId = pticketId;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public void setUseFromTm(String useFromTm) {
        this.useFromTm = useFromTm;
    }

    public String getPticketId() {
        return pticketId;
    }

    public String getFacilId() {
        return facilId;
    }

    public String getUseFromTm() {
        return useFromTm;
    }

    public String getUseToTm() {
        return useToTm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pticketId);
        dest.writeString(facilId);
        dest.writeString(useFromTm);
        dest.writeString(useToTm);
        dest.writeString(useTicketEp);
        dest.writeString(slotSeq);
        dest.writeString(facilName);
    }

    /*Deep Copy를 위한 clone()*/
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field. Every field is an immutable String, so changing a field
        // on the copy through a setter leaves the original unchanged.
        return super.clone();
    }
}

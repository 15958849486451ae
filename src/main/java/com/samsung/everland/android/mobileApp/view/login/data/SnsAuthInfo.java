/*
 * Carries SNS login credentials and profile data between Android components as a Parcelable. The
 * default constructor sets every string to "" and the expiry to 0. writeToParcel writes seven
 * strings and then one int, and the Parcel constructor reads them back in that same order.
 */
package com.samsung.everland.android.mobileApp.view.login.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SnsAuthInfo implements Parcelable {
    private String userId;
    private String displayname;
    private String profileurl;
    private String imageurl;
    private String accesstoken;
    private String snsSecret;
    private String refreshtoken;
    private int expiretime;

    public SnsAuthInfo() {
        this.userId = "";
        this.displayname = "";
        this.profileurl = "";
        this.imageurl = "";
        this.accesstoken = "";
        this.snsSecret = "";
        this.refreshtoken = "";
        this.expiretime = 0;
    }

    /**
     * The read order must match writeToParcel field for field. Swapping two readString calls would
     * silently exchange values, and moving readInt would misread the stream. A string written as
     * null reads back as null.
     */
    public SnsAuthInfo(Parcel in) {
        userId = in.readString();
        displayname = in.readString();
        profileurl = in.readString();
        imageurl = in.readString();
        accesstoken = in.readString();
        snsSecret = in.readString();
        refreshtoken = in.readString();
        expiretime = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances; newArray supplies
     * correctly typed arrays when arrays of this type are parcelled.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public SnsAuthInfo createFromParcel(Parcel in) {
            return new SnsAuthInfo(in);
        }

        @Override
        public SnsAuthInfo[] newArray(int size) {
            return new SnsAuthInfo[size];
        }
    };

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getDisplayname() {
        return displayname;
    }

    public int getExpiretime() {
        return expiretime;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getProfileurl() {
        return profileurl;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }

    public String getSnsSecret() {
        return snsSecret;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public void setExpiretime(int expiretime) {
        this.expiretime = expiretime;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setProfileurl(String profileurl) {
        this.profileurl = profileurl;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public void setSnsSecret(String snsSecret) {
        this.snsSecret = snsSecret;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(displayname);
        dest.writeString(profileurl);
        dest.writeString(imageurl);
        dest.writeString(accesstoken);
        dest.writeString(snsSecret);
        dest.writeString(refreshtoken);
        dest.writeInt(expiretime);
    }

}

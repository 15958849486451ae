/*
 * Mutable holder for cardNo, token, ownerIp and mobileNo strings, each behind a plain getter and
 * setter with no checks.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RMergePhoneSend {

    private String cardNo;
    private String token;
    private String ownerIp;
    /**
     * Unlike the three recptMobileNo parts in RCardRegPhoneSend, the mobile number here is one
     * single string.
     */
    private String mobileNo;

    public String getCardNo() {
        return cardNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOwnerIp() {
        return ownerIp;
    }

    public String getToken() {
        return token;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOwnerIp(String ownerIp) {
        this.ownerIp = ownerIp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints fields in declaration order, so mobileNo comes last.
     */
    @Override
    public String toString() {
        return "RMergePhoneSend{" +
                "cardNo='" + cardNo + '\'' +
                ", token='" + token + '\'' +
                ", ownerIp='" + ownerIp + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                '}';
    }
}

/*
 * Mutable holder for a card number, three recptMobileNo strings, a token and an ownerIp string,
 * each read and written through its own accessor with no validation, so any field stays null until
 * its setter runs.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RCardRegPhoneSend {
    private String cardNo;
    /**
     * The three recptMobileNo fields are kept as separate strings; nothing here joins, trims or
     * checks them, so how a number is split across them is up to the caller.
     */
    private String recptMobileNo1;
    private String recptMobileNo2;
    private String recptMobileNo3;
    private String token;
    private String ownerIp;

    public String getCardNo() {
        return cardNo;
    }

    public String getOwnerIp() {
        return ownerIp;
    }

    public String getRecptMobileNo1() {
        return recptMobileNo1;
    }

    public String getRecptMobileNo2() {
        return recptMobileNo2;
    }

    public String getRecptMobileNo3() {
        return recptMobileNo3;
    }

    public String getToken() {
        return token;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOwnerIp(String ownerIp) {
        this.ownerIp = ownerIp;
    }

    public void setRecptMobileNo1(String recptMobileNo1) {
        this.recptMobileNo1 = recptMobileNo1;
    }

    public void setRecptMobileNo2(String recptMobileNo2) {
        this.recptMobileNo2 = recptMobileNo2;
    }

    public void setRecptMobileNo3(String recptMobileNo3) {
        this.recptMobileNo3 = recptMobileNo3;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Lists all six fields in declaration order, each in single quotes; a field never set prints
     * through string concatenation as 'null', for example cardNo='null'.
     */
    @Override
    public String toString() {
        return "RCardRegPhoneSend{" +
                "cardNo='" + cardNo + '\'' +
                ", recptMobileNo1='" + recptMobileNo1 + '\'' +
                ", recptMobileNo2='" + recptMobileNo2 + '\'' +
                ", recptMobileNo3='" + recptMobileNo3 + '\'' +
                ", token='" + token + '\'' +
                ", ownerIp='" + ownerIp + '\'' +
                '}';
    }
}

/*
 * Mutable holder for cardNo, cardNm, token, ownerNm and ownerIp strings, each set and read through
 * a plain accessor with no checks, so unset fields stay null.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RCardRegistration {

    private String cardNo;
    private String cardNm;
    private String token;
    private String ownerNm;
    private String ownerIp;

    public String getCardNm() {
        return cardNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getOwnerIp() { return ownerIp; }

    public String getOwnerNm() {
        return ownerNm;
    }

    public String getToken() {
        return token;
    }

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOwnerIp(String ownerIp) { this.ownerIp = ownerIp; }

    public void setOwnerNm(String ownerNm) {
        this.ownerNm = ownerNm;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints the five fields in declaration order in single quotes; an unset field appears as
     * 'null', e.g. ownerNm='null' before setOwnerNm runs.
     */
    @Override
    public String toString() {
        return "RCardRegistration{" +
                "cardNo='" + cardNo + '\'' +
                ", cardNm='" + cardNm + '\'' +
                ", token='" + token + '\'' +
                ", ownerNm='" + ownerNm + '\'' +
                ", ownerIp='" + ownerIp + '\'' +
                '}';
    }
}

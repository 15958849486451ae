/*
 * Mutable holder for cardNo, token and buyerIp strings, each read and written through its own
 * getter and setter with no validation.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RSendGift {

    private String cardNo;
    private String token;
    /**
     * This class names its address field buyerIp where several other classes in this package use
     * ownerIp, so code filling it must call setBuyerIp.
     */
    private String buyerIp;

    public String getBuyerIp() {
        return buyerIp;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getToken() {
        return token;
    }

    public void setBuyerIp(String buyerIp) {
        this.buyerIp = buyerIp;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "RSendGift{" +
                "cardNo='" + cardNo + '\'' +
                ", token='" + token + '\'' +
                ", buyerIp='" + buyerIp + '\'' +
                '}';
    }
}

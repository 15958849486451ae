/*
 * Mutable holder for cardNo, token, ownerNm and ownerIp strings, each exposed by a plain getter
 * and setter with no validation.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RCardStop {

    private String cardNo;
    private String token;
    private String ownerNm;
    private String ownerIp;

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
     * Prints the four fields in declaration order in single quotes; unset ones show as 'null', for
     * example token='null'.
     */
    @Override
    public String toString() {
        return "RCardStop{" +
                "cardNo='" + cardNo + '\'' +
                ", token='" + token + '\'' +
                ", ownerNm='" + ownerNm + '\'' +
                ", ownerIp='" + ownerIp + '\'' +
                '}';
    }
}

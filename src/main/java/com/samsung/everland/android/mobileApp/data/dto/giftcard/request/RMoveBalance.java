/*
 * Mutable holder for cardNo, moveToCardNo, token, ownerIp and ownerNm strings, set and read
 * through plain accessors with no validation.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RMoveBalance {

    private String cardNo;
    /**
     * Nothing compares moveToCardNo with cardNo, so the class accepts the same number in both
     * fields.
     */
    private String moveToCardNo;
    private String token;
    private String ownerIp;
    private String ownerNm;

    public String getCardNo() {
        return cardNo;
    }

    public String getMoveToCardNo() {
        return moveToCardNo;
    }

    public String getOwnerIp() {
        return ownerIp;
    }

    public String getOwnerNm() { return ownerNm; }

    public String getToken() {
        return token;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMoveToCardNo(String moveToCardNo) {
        this.moveToCardNo = moveToCardNo;
    }

    public void setOwnerIp(String ownerIp) {
        this.ownerIp = ownerIp;
    }

    public void setOwnerNm(String ownerNm) { this.ownerNm = ownerNm; }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Lists all five fields in declaration order; unset ones render as 'null'.
     */
    @Override
    public String toString() {
        return "RMoveBalance{" +
                "cardNo='" + cardNo + '\'' +
                ", moveToCardNo='" + moveToCardNo + '\'' +
                ", token='" + token + '\'' +
                ", ownerIp='" + ownerIp + '\'' +
                ", ownerNm='" + ownerNm + '\'' +
                '}';
    }
}

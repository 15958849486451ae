/*
 * Mutable holder for cardNo, changeCardNm, token and ownerIp strings; setters store values exactly
 * as given, without trimming or null checks.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RCardRename {

    private String cardNo;
    /**
     * Holds only the replacement name; the class keeps no field for the current name.
     */
    private String changeCardNm;
    private String token;
    private String ownerIp;

    public String getCardNo() {
        return cardNo;
    }

    public String getChangeCardNm() {
        return changeCardNm;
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

    public void setChangeCardNm(String changeCardNm) {
        this.changeCardNm = changeCardNm;
    }

    public void setOwnerIp(String ownerIp) {
        this.ownerIp = ownerIp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Lists the four fields in declaration order; a null field renders as 'null'.
     */
    @Override
    public String toString() {
        return "RCardRename{" +
                "cardNo='" + cardNo + '\'' +
                ", changeCardNm='" + changeCardNm + '\'' +
                ", token='" + token + '\'' +
                ", ownerIp='" + ownerIp + '\'' +
                '}';
    }
}

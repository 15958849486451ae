/*
 * Carries a response holding otc, cardNo, balance and activeYn strings beside the inherited
 * message and status. balance is a String here rather than an int as in the other types, so a
 * caller must parse it before doing arithmetic, and Integer.parseInt on a non-numeric value throws
 * NumberFormatException. toString prints activeYn first, then the other three fields and the
 * inherited message and status.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

public class IlmoResponse extends ResData {

    private String otc;
    private String cardNo;
    private String balance;
    private String activeYn;

    public String getActiveYn() {
        return activeYn;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getOtc() {
        return otc;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOtc(String otc) {
        this.otc = otc;
    }

    @Override
    public String toString() {
        return "IlmoResponse{" +
                "activeYn='" + activeYn + '\'' +
                ", otc='" + otc + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", balance='" + balance + '\'' +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}

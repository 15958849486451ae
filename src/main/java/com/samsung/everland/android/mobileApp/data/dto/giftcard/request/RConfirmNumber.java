/*
 * Mutable pair of cardNo and mobileCertNo strings, set and read through plain accessors with no
 * checks.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RConfirmNumber {

    private String cardNo;
    private String mobileCertNo;

    public String getCardNo() {
        return cardNo;
    }

    public String getMobileCertNo() {
        return mobileCertNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMobileCertNo(String mobileCertNo) { this.mobileCertNo = mobileCertNo;  }

    /**
     * Both fields print in single quotes; an unset mobileCertNo shows as 'null'.
     */
    @Override
    public String toString() {
        return "RConfirmNumber{" +
                "cardNo='" + cardNo + '\'' +
                ", mobileCertNo='" + mobileCertNo + '\'' +
                '}';
    }

}

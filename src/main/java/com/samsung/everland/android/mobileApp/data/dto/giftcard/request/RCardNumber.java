/*
 * Single-field body holding the card number to look up, set by the caller before the request.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

/**
 * Request body of giftcard/getRegCardInfo: the card number to look up.
 */
public class RCardNumber {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}

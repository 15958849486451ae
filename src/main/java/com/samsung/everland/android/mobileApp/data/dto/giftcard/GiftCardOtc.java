/*
 * Adds the one-time code string to the status and message of ResData; callers read it through
 * getOtc.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

/**
 * Reply of giftcard/getOtc: the one-time code that the card's QR code shows.
 */
public class GiftCardOtc extends ResData {

    private String otc;

    public String getOtc() {
        return otc;
    }

    public void setOtc(String otc) {
        this.otc = otc;
    }
}

/*
 * Mutable pair of cardNo and token strings with plain accessors and no validation, so either may
 * hold null or an empty string.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RGiftCardOtc {
    private String cardNo;
    private String token;

    public String getCardNo() {
        return cardNo;
    }

    public String getToken() {
        return token;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Renders cardNo then token, matching field order.
     */
    @Override
    public String toString() {
        return "RGiftCardOtc{" +
                "cardNo='" + cardNo + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}

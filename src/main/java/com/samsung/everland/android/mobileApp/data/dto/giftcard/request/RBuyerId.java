/*
 * Single-field body: the caller sets the token, and the accessors are its only behaviour.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

/**
 * Request body of giftcard/getGiftList: the buyer's account token.
 */
public class RBuyerId {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

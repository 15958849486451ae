/*
 * Mutable pair of token and activeYn strings; setters store whatever they receive.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RIlmoParams {
    private String token;
    /**
     * activeYn is free-form text; no code here restricts it to particular values.
     */
    private String activeYn;

    public String getActiveYn() {
        return activeYn;
    }

    public String getToken() {
        return token;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "RIlmoParams{" +
                "token='" + token + '\'' +
                ", activeYn='" + activeYn + '\'' +
                '}';
    }
}

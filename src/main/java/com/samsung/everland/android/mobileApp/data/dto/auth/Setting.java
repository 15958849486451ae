/*
 * Wraps a single acntTkn, supplied through the constructor and replaceable with the setter.
 */
package com.samsung.everland.android.mobileApp.data.dto.auth;

public class Setting {
    private String acntTkn;

    public Setting(String token) {
        this.acntTkn = token;
    }

    public String getAcntTkn() {
        return acntTkn;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }
}

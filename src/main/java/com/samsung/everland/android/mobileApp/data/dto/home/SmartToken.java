/*
 * Holds acntTkn, which can only be set here, and smartTkn, which can only be read; not a Realm
 * model.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

public class SmartToken {
    private String acntTkn;

    private String smartTkn;

    public String getSmartTkn() {
        return smartTkn;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }
}

/*
 * Plain holder, not a Realm model, for an acntTkn with disabledYn and disabledCd strings; each
 * field has a getter and setter, and no value is checked or converted.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

public class DisabledInfo
{
    private String acntTkn;
    private String disabledYn;
    private String disabledCd;

    public String getAcntTkn() {
        return acntTkn;
    }

    public String getDisabledCd() {
        return disabledCd;
    }

    public String getDisabledYn() {
        return disabledYn;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public void setDisabledCd(String disabledCd) {
        this.disabledCd = disabledCd;
    }

    public void setDisabledYn(String disabledYn) {
        this.disabledYn = disabledYn;
    }
}

/*
 * Plain in-memory object, not a Realm model, for one ticket in a waiting list. It carries the same
 * ticket id, age code and membership flag as SlotTicket, plus a QR code, two waiting values and a
 * checked flag. Ticket holds these in vLineList.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

public class SmartWaiting {
    private String ageFgCd;
    private String amemberYn;
    private String disabledWaiting;
    private String pticketId;
    private String qrCd;
    private String vLineWaiting;
    /**
     * Defaults to false until setisChecked is called; getisChecked reads it.
     */
    private boolean isChecked;

    public String getAgeFgCd() {
        return ageFgCd;
    }

    public String getAmemberYn() {
        return amemberYn;
    }

    public String getDisabledWaiting() {
        return disabledWaiting;
    }

    public String getPticketId() {
        return pticketId;
    }

    public String getQrCd() {
        return qrCd;
    }

    public boolean getisChecked() {
        return isChecked;
    }

    public String getvLineWaiting() {
        return vLineWaiting;
    }

    public void setAgeFgCd(String ageFgCd) {
        this.ageFgCd = ageFgCd;
    }

    public void setAmemberYn(String amemberYn) {
        this.amemberYn = amemberYn;
    }

    public void setDisabledWaiting(String disabledWaiting) {
        this.disabledWaiting = disabledWaiting;
    }

    public void setPticketId(String pticketId) {
        this.pticketId = pticketId;
    }

    public void setQrCd(String qrCd) {
        this.qrCd = qrCd;
    }

    public void setisChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setvLineWaiting(String vLineWaiting) {
        this.vLineWaiting = vLineWaiting;
    }
}

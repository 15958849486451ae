/*
 * Describes one ticket as a Realm object keyed by its QR code. Its stored columns are the validity
 * dates, head counts per age group, a use-day count and an entry flag. acntTkn and weekFg are
 * @Ignore, so they exist only on the in-memory object and are not kept when a Ticket is stored.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Ticket implements RealmModel {
    @Ignore
    private String acntTkn;

    /**
     * The no-argument constructor leaves qrCd null, so set it with setQrCd before storing. Tickets
     * with the same QR code map to one stored row.
     */
    @PrimaryKey
    private String qrCd;

    /**
     * reserved1 to reserved3 are stored columns that this class gives no meaning; they pass only
     * through their accessors.
     */
    private String reserved1;

    private String reserved2;

    private String reserved3;

    private String validFromDt;

    private String validToDt;

    /**
     * The four head counts and useDay are primitive ints, so they read 0 rather than null when
     * never set. This class has no setters for them.
     */
    private int adultCnt;

    private int kidCnt;

    private int teenagerCnt;

    private int seniorCnt;

    private int useDay;

    /**
     * Stored as the text given, with no check on its value.
     */
    private String enterYn;

    @Ignore
    private String weekFg;

    public Ticket() {
    }

    public int getAdultCnt() {
        return adultCnt;
    }

    public String getEnterYn() {
        return enterYn;
    }

    public int getKidCnt() {
        return kidCnt;
    }

    public String getQrCd() {
        return qrCd;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public int getSeniorCnt() {
        return seniorCnt;
    }

    public int getTeenagerCnt() {
        return teenagerCnt;
    }

    public int getUseDay() {
        return useDay;
    }

    public String getValidFromDt() {
        return validFromDt;
    }

    public String getValidToDt() {
        return validToDt;
    }

    public String getWeekFg() {
        return weekFg;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public void setEnterYn(String enterYn) {
        this.enterYn = enterYn;
    }

    public void setQrCd(String qrCd) {
        this.qrCd = qrCd;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    /**
     * Realm does not store weekFg, so the value holds only on this object in memory.
     */
    public void setWeekFg(String weekFg) { this.weekFg = weekFg; }

}

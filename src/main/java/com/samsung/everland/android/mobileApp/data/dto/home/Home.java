/*
 * Groups lists of Banner, Annual, Ticket and Reservation objects with their modification time
 * strings, coupon fields and reserved slots into a single Realm object. The constructor sets the
 * primary key to the class's simple name, so every Home has the same key and only one Home row can
 * be stored. Fields marked @Ignore, including rsvQrVldList, live only in memory. clone gives a
 * shallow copy, and the nested getUseRsv class is a separate plain holder.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Home implements RealmModel, Cloneable
{
    /**
     * KEY becomes the literal simple class name, so every instance, however it was created, shares
     * one primary key value.
     */
    public Home()
    {
        KEY = Home.class.getSimpleName();
    }

    /**
     * Object.clone copies fields shallowly: the clone shares the same RealmList and String
     * references, so adding to a list through the clone also changes the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    /**
     * Plain nested class, not persisted, carrying acntTkn and prsvQrCd; it has setters only, so
     * its values cannot be read back through this class.
     */
    public static class getUseRsv
    {
        private String acntTkn;
        private String prsvQrCd;

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public void setPrsvQrCd(String prsvQrCd) {
            this.prsvQrCd = prsvQrCd;
        }
    }

    @PrimaryKey
    private String KEY;
    RealmList<Banner> bannerList;
    RealmList<Annual> annualList;
    RealmList<Ticket> ticketQrList;
    RealmList<Reservation> rsvQrList;
    /**
     * Not persisted, unlike rsvQrList of the same element type; it stays null until
     * setRsvQrVldList is called and is never restored from Realm.
     */
    @Ignore
    RealmList<Reservation> rsvQrVldList;
    private String rsvMdfDtm;
    private String bannerMdfDtm;

    private String ticketMdfDtm;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private int webCpnCnt;
    private String cpnDistDtm;
    /**
     * Boxed Integer, so getAcntEp can return null, whereas webCpnCnt is an int and reads as 0 when
     * unset.
     */
    private Integer acntEp;

    /**
     * From here on Realm ignores the fields; enterYn has a getter but no setter, so it stays null
     * unless the field is written directly.
     */
    @Ignore
    private String enterYn;
    @Ignore
    private String confMmCd;
    @Ignore
    private String disabledCd;
    @Ignore
    private String langCd;
    @Ignore
    private String weekFg;
    @Ignore
    private String validYn;
    @Ignore
    private String acntTkn;

    public String getValidYn() {
        return validYn;
    }

    public void setValidYn(String validYn) {
        this.validYn = validYn;
    }

    public String getLangCd() {
        return langCd;
    }

    public void setLangCd(String langCd) {
        this.langCd = langCd;
    }

    public String getWeekFg() {
        return weekFg;
    }

    public void setWeekFg(String weekFg) {
        this.weekFg = weekFg;
    }

    public String getEnterYn() {
        return enterYn;
    }

    public Integer getAcntEp() {
        return acntEp;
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

    public RealmList<Reservation> getRsvQrList() {
        return rsvQrList;
    }

    public String getDisabledCd() {
        return disabledCd;
    }

    public void setRsvQrList(RealmList<Reservation> rsvQrList) {
        this.rsvQrList = rsvQrList;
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

    public void setDisabledCd(String disabledCd) {
        this.disabledCd = disabledCd;
    }

    public RealmList<Ticket> getTicketQrList() {
        return ticketQrList;
    }

    public void setTicketQrList(RealmList<Ticket> ticketQrList) {
        this.ticketQrList = ticketQrList;
    }

    public String getTicketMdfDtm() {
        return ticketMdfDtm;
    }

    public void setTicketMdfDtm(String ticketMdfDtm) {
        this.ticketMdfDtm = ticketMdfDtm;
    }

    public String getCpnDistDtm() {
        return cpnDistDtm;
    }

    public int getWebCpnCnt() {
        return webCpnCnt;
    }

    public void setWebCpnCnt(int webCpnCnt) {
        this.webCpnCnt = webCpnCnt;
    }

    public String getConfMmCd() {
        return confMmCd;
    }

    public void setConfMmCd(String confMmCd) {
        this.confMmCd = confMmCd;
    }

    public RealmList<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(RealmList<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public RealmList<Annual> getAnnualList() {
        return annualList;
    }

    public void setAnnualList(RealmList<Annual> annualList) {
        this.annualList = annualList;
    }

    public String getRsvMdfDtm() {
        return rsvMdfDtm;
    }

    public void setRsvMdfDtm(String rsvMdfDtm) {
        this.rsvMdfDtm = rsvMdfDtm;
    }

    public RealmList<Reservation> getRsvQrVldList() {
        return rsvQrVldList;
    }

    public void setRsvQrVldList(RealmList<Reservation> rsvQrVldList) {
        this.rsvQrVldList = rsvQrVldList;
    }

    public String getBannerMdfDtm() {
        return bannerMdfDtm;
    }

    public void setBannerMdfDtm(String bannerMdfDtm) {
        this.bannerMdfDtm = bannerMdfDtm;
    }
}

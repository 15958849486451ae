/*
 * Stores one card record as a Realm object keyed by cardNo, so no two stored rows can share a card
 * number. Most fields have only getters, so in this class their values can be set only through
 * Realm or by code that writes the fields directly. Setters exist just for the key, the photo
 * time, the photo path, the token and the reserved slots. Fields marked @Ignore are kept in memory
 * only and come back null when an Annual is read from Realm.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Annual implements RealmModel
{
    public Annual()
    {
    }

    /**
     * Primary key: Realm keeps it unique across stored Annual rows, so changing it on an unsaved
     * object changes which row a save targets.
     */
    @PrimaryKey
    private String cardNo;
    private String articleCd;
    private String articleNm;
    private String memberLevel;
    private String memberLevelNm;
    private String memberName;
    private String cardStatCd;
    private String expireYmd;
    private String photoMdfDtm;
    private String enterYn;
    private String qrCd;
    private String selectDayYn;
    private String selectTicketYn;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int usableDp;
    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * acntTkn, photoData and photoPath are not persisted: they live only on the in-memory object
     * and are neither written to nor restored from Realm.
     */
    @Ignore
    private String acntTkn;
    @Ignore
    private String photoData;
    @Ignore
    private String photoPath;

    public String getAcntTkn() {
        return acntTkn;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public String getArticleCd() {
        return articleCd;
    }

    public String getArticleNm() {
        return articleNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStatCd() {
        return cardStatCd;
    }

    public String getEnterYn() {
        return enterYn;
    }

    public String getExpireYmd() {
        return expireYmd;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelNm() {
        return memberLevelNm;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhotoData() {
        return photoData;
    }

    public String getPhotoMdfDtm() {
        return photoMdfDtm;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getQrCd() {
        return qrCd;
    }

    public void setCardNo(String cardNo)
    {
        this.cardNo = cardNo;
    }

    public void setPhotoMdfDtm(String photoMdfDtm) {
        this.photoMdfDtm = photoMdfDtm;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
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

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getSelectDayYn() {
        return selectDayYn;
    }

    public String getSelectTicketYn() {
        return selectTicketYn;
    }

    public int getUsableDp() {
        return usableDp;
    }
}

/*
 * Describes one gift card: type, number, name, image address, gift and balance amounts, dates, a
 * status code and a set of flag strings. It doesn't extend ResData, so it has no message or status
 * of its own; GiftCardUsedList carries one in its data field. isOver tests validYn and isStop
 * tests cardStatus; both call equals on the stored field, so those fields must be set before
 * either check runs. It implements Serializable and holds only String and int fields, so the whole
 * object can be written through Java serialization.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.io.Serializable;

public class GiftCard implements Serializable {

    private String cardType;
    private String cardTypeNm;
    private String cardNo;
    private String cardNm;
    private String giftToMeYn;
    private String imgUrl;
    /**
     * giftAmt and balanceAmt are separate ints set independently; nothing keeps balanceAmt at or
     * below giftAmt, and an unset amount reads as 0.
     */
    private int giftAmt;
    private int balanceAmt;
    private String giftDtm;
    private String appRegiYn;
    private String cardStatus;
    private String cardStatusNm; //카드상태명
    /**
     * validDt is kept as a plain String; isOver reads only validYn, so a validDt in the past does
     * not by itself make isOver return true.
     */
    private String validDt;
    private String validYn;
    private String moveYn;
    private String chargeYn;
    private String refundYn;
    private String cancelCardYn;

    public String getAppRegiYn() {
        return appRegiYn;
    }

    public int getBalanceAmt() {
        return balanceAmt;
    }

    public String getCancelCardYn() {
        return cancelCardYn;
    }

    public String getCardNm() {
        return cardNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardStatusNm() {
        return cardStatusNm;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeNm() {
        return cardTypeNm;
    }

    public String getChargeYn() {
        return chargeYn;
    }

    public int getGiftAmt() {
        return giftAmt;
    }

    public String getGiftDtm() {
        return giftDtm;
    }

    public String getGiftToMeYn() {
        return giftToMeYn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMoveYn() {
        return moveYn;
    }

    public String getRefundYn() {
        return refundYn;
    }

    public String getValidDt() {
        return validDt;
    }

    public String getValidYn() {
        return validYn;
    }

    /**
     * Returns true only when validYn is exactly "N"; equals is case-sensitive, so "n" gives false,
     * as does "Y" or any other value. A null validYn throws NullPointerException because equals is
     * called on the field, so set it before calling.
     */
    public boolean isOver() {
        if (validYn.equals("N")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the exact strings "88" and "99": "99" gives true, while " 99" with a
     * leading space gives false. A null cardStatus throws NullPointerException since equals is
     * called on the field; cardStatusNm is not consulted.
     */
    public boolean isStop() {
        if (cardStatus.equals("88") || cardStatus.equals("99")) {
            return true;
        }
        return false;
    }

    public void setAppRegiYn(String appRegiYn) {
        this.appRegiYn = appRegiYn;
    }

    public void setBalanceAmt(int balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setCancelCardYn(String cancelCardYn) {
        this.cancelCardYn = cancelCardYn;
    }

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardStatusNm(String cardStatusNm) {
        this.cardStatusNm = cardStatusNm;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeNm(String cardTypeNm) {
        this.cardTypeNm = cardTypeNm;
    }

    public void setChargeYn(String chargeYn) {
        this.chargeYn = chargeYn;
    }

    public void setGiftAmt(int giftAmt) {
        this.giftAmt = giftAmt;
    }

    public void setGiftDtm(String giftDtm) {
        this.giftDtm = giftDtm;
    }

    public void setGiftToMeYn(String giftToMeYn) {
        this.giftToMeYn = giftToMeYn;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoveYn(String moveYn) {
        this.moveYn = moveYn;
    }

    public void setRefundYn(String refundYn) {
        this.refundYn = refundYn;
    }

    public void setValidDt(String validDt) {
        this.validDt = validDt;
    }

    public void setValidYn(String validYn) {
        this.validYn = validYn;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order; the results of isOver and isStop are not
        // included, only the raw validYn and cardStatus they read.
        return "GiftCard{" +
                "cardType='" + cardType + '\'' +
                ", cardTypeNm='" + cardTypeNm + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardNm='" + cardNm + '\'' +
                ", giftToMeYn='" + giftToMeYn + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", giftAmt=" + giftAmt +
                ", balanceAmt=" + balanceAmt +
                ", giftDtm='" + giftDtm + '\'' +
                ", appRegiYn='" + appRegiYn + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", cardStatusNm='" + cardStatusNm + '\'' +
                ", validDt='" + validDt + '\'' +
                ", validYn='" + validYn + '\'' +
                ", moveYn='" + moveYn + '\'' +
                ", chargeYn='" + chargeYn + '\'' +
                ", refundYn='" + refundYn + '\'' +
                ", cancelCardYn='" + cancelCardYn + '\'' +
                '}';
    }
}
